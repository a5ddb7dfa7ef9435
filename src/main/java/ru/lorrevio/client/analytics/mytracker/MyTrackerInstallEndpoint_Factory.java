/*
 * Creates MyTrackerInstallEndpoint objects with no dependencies. The stateless factory is shared
 * through INSTANCE, which create() returns on every call.
 */
package ru.lorrevio.client.analytics.mytracker;

import dagger.internal.Factory;

public final class MyTrackerInstallEndpoint_Factory implements Factory<MyTrackerInstallEndpoint> {
  public static final MyTrackerInstallEndpoint_Factory INSTANCE = new MyTrackerInstallEndpoint_Factory();

  @Override
  public MyTrackerInstallEndpoint get() {
    return provideInstance();
  }

  public static MyTrackerInstallEndpoint_Factory create() {
    return INSTANCE;
  }

  public static MyTrackerInstallEndpoint provideInstance() {
    // Unlike create(), this allocates a new endpoint each time.
    return new MyTrackerInstallEndpoint();
  }

  public static MyTrackerInstallEndpoint newMyTrackerInstallEndpoint() {
    return new MyTrackerInstallEndpoint();
  }
}
