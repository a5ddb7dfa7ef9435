/*
 * Supplies AppPerformanceMonitorImpl objects to Dagger through one shared factory; the monitor
 * takes no constructor arguments, so every path here calls its no-argument constructor and returns
 * a new object.
 */
package ru.lorrevio.client.performance;

import dagger.internal.Factory;

public final class AppPerformanceMonitorImpl_Factory implements Factory<AppPerformanceMonitorImpl> {
  /**
   * One shared instance is enough because the factory has no fields, so callers cannot see each
   * other's state through it.
   */
  public static final AppPerformanceMonitorImpl_Factory INSTANCE = new AppPerformanceMonitorImpl_Factory();

  public static AppPerformanceMonitorImpl_Factory create() {
    return INSTANCE;
  }

  public static AppPerformanceMonitorImpl newAppPerformanceMonitorImpl() {
    return new AppPerformanceMonitorImpl();
  }

  public static AppPerformanceMonitorImpl provideInstance() {
    return new AppPerformanceMonitorImpl();
  }

  @Override
  public AppPerformanceMonitorImpl get() {
    return provideInstance();
  }
}
