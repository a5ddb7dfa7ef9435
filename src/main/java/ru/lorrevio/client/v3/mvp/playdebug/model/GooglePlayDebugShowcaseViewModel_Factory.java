/*
 * Dagger factory for the showcase view model, which takes no dependencies; each get,
 * provideInstance or newGooglePlayDebugShowcaseViewModel call builds a new view model.
 */
package ru.lorrevio.client.v3.mvp.playdebug.model;

import dagger.internal.Factory;

public final class GooglePlayDebugShowcaseViewModel_Factory implements Factory<GooglePlayDebugShowcaseViewModel> {
  public static final GooglePlayDebugShowcaseViewModel_Factory INSTANCE = new GooglePlayDebugShowcaseViewModel_Factory();

  @Override
  public GooglePlayDebugShowcaseViewModel get() {
    return provideInstance();
  }

  public static GooglePlayDebugShowcaseViewModel provideInstance() {
    return new GooglePlayDebugShowcaseViewModel();
  }

  public static GooglePlayDebugShowcaseViewModel_Factory create() {
    // Having no state, the factory is shared: create always returns INSTANCE.
    return INSTANCE;
  }

  public static GooglePlayDebugShowcaseViewModel newGooglePlayDebugShowcaseViewModel() {
    return new GooglePlayDebugShowcaseViewModel();
  }
}
