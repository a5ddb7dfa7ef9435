/*
 * Dagger factory for the showcase screen presenter, which needs only its screen. The factory keeps
 * the screen provider and asks it for a value on each get.
 * newGooglePlayDebugShowcaseScreenPresenter builds a presenter from a screen the caller already
 * holds.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen;

public final class GooglePlayDebugShowcaseScreenPresenter_Factory implements Factory<GooglePlayDebugShowcaseScreenPresenter> {
  public final Provider<IGooglePlayDebugShowcaseScreen> viewProvider;

  public GooglePlayDebugShowcaseScreenPresenter_Factory(Provider<IGooglePlayDebugShowcaseScreen> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GooglePlayDebugShowcaseScreenPresenter get() {
    return provideInstance(viewProvider);
  }

  public static GooglePlayDebugShowcaseScreenPresenter provideInstance(
      Provider<IGooglePlayDebugShowcaseScreen> viewProvider) {
    // Nothing is cached, so two get calls build two presenters, sharing a screen only if the
    // provider returns the same one.
    return new GooglePlayDebugShowcaseScreenPresenter(viewProvider.get());
  }

  public static GooglePlayDebugShowcaseScreenPresenter_Factory create(
      Provider<IGooglePlayDebugShowcaseScreen> viewProvider) {
    return new GooglePlayDebugShowcaseScreenPresenter_Factory(viewProvider);
  }

  public static GooglePlayDebugShowcaseScreenPresenter newGooglePlayDebugShowcaseScreenPresenter(
      IGooglePlayDebugShowcaseScreen view) {
    return new GooglePlayDebugShowcaseScreenPresenter(view);
  }
}
