/*
 * Builds EncountersSettingsScreenPresenter objects for Dagger, with the screen as the only
 * dependency. get() delegates to the static provideInstance(), which reads the screen provider
 * once per call and constructs a fresh presenter. create() wraps a provider without reading it, so
 * nothing is resolved until get() runs.
 */
package ru.lorrevio.client.v3.mvp.encounters.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen;

public final class EncountersSettingsScreenPresenter_Factory implements Factory<EncountersSettingsScreenPresenter> {
  public final Provider<IEncountersSettingsScreen> screenProvider;

  public EncountersSettingsScreenPresenter_Factory(Provider<IEncountersSettingsScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public EncountersSettingsScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static EncountersSettingsScreenPresenter_Factory create(
      Provider<IEncountersSettingsScreen> screenProvider) {
    return new EncountersSettingsScreenPresenter_Factory(screenProvider);
  }

  public static EncountersSettingsScreenPresenter newEncountersSettingsScreenPresenter(
      IEncountersSettingsScreen screen) {
    // Takes an already resolved screen, for callers that bypass the provider.
    return new EncountersSettingsScreenPresenter(screen);
  }

  public static EncountersSettingsScreenPresenter provideInstance(
      Provider<IEncountersSettingsScreen> screenProvider) {
    return new EncountersSettingsScreenPresenter(screenProvider.get());
  }
}
