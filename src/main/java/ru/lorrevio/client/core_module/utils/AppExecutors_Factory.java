/*
 * Supplies AppExecutors to the dependency graph; the factory holds no state, so one shared
 * INSTANCE serves every caller.
 */
package ru.lorrevio.client.core_module.utils;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppExecutors (an @Inject constructor without inputs).
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  /**
   * Shared by every caller, yet get still builds a new AppExecutors on each call.
   */
  public static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
