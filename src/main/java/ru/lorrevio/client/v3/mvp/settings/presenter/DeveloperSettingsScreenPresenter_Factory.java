package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen;

/**
 * One provider in, one presenter out: every get() asks screenProvider for the screen and wraps it
 * in a new presenter.
 */
public final class DeveloperSettingsScreenPresenter_Factory implements Factory<DeveloperSettingsScreenPresenter> {
  public final Provider<IDeveloperSettingsScreen> screenProvider;

  public DeveloperSettingsScreenPresenter_Factory(Provider<IDeveloperSettingsScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public DeveloperSettingsScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static DeveloperSettingsScreenPresenter_Factory create(
      Provider<IDeveloperSettingsScreen> screenProvider) {
    return new DeveloperSettingsScreenPresenter_Factory(screenProvider);
  }

  /**
   * For callers that already hold the screen; the provider is not consulted.
   */
  public static DeveloperSettingsScreenPresenter newDeveloperSettingsScreenPresenter(
      IDeveloperSettingsScreen screen) {
    return new DeveloperSettingsScreenPresenter(screen);
  }

  public static DeveloperSettingsScreenPresenter provideInstance(
      Provider<IDeveloperSettingsScreen> screenProvider) {
    return new DeveloperSettingsScreenPresenter(screenProvider.get());
  }
}
