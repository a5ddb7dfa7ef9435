/*
 * Supplies GooglePlayLocationUpdater objects to dependency injection: one shared factory builds a
 * new updater, which takes no dependencies, on every request.
 */
package ru.lorrevio.client.location;

import dagger.internal.Factory;

public final class GooglePlayLocationUpdater_Factory implements Factory<GooglePlayLocationUpdater> {
  /**
   * The factory keeps no state, so this one instance serves every caller, and create() returns it.
   */
  public static final GooglePlayLocationUpdater_Factory INSTANCE = new GooglePlayLocationUpdater_Factory();

  public static GooglePlayLocationUpdater_Factory create() {
    return INSTANCE;
  }

  public static GooglePlayLocationUpdater newGooglePlayLocationUpdater() {
    return new GooglePlayLocationUpdater();
  }

  public static GooglePlayLocationUpdater provideInstance() {
    return new GooglePlayLocationUpdater();
  }

  @Override
  public GooglePlayLocationUpdater get() {
    return provideInstance();
  }
}
