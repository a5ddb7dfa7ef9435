/*
 * Builds EncountersSettingsViewModel objects for Dagger from one held controller provider. get()
 * goes through provideInstance(), which asks the provider for a controller and passes it to a new
 * view model. create() only wraps a provider, and newEncountersSettingsViewModel() skips providers
 * for a caller that already has a controller.
 */
package ru.lorrevio.client.v3.mvp.encounters.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.EncountersController;

public final class EncountersSettingsViewModel_Factory implements Factory<EncountersSettingsViewModel> {
  public final Provider<EncountersController> controllerProvider;

  public EncountersSettingsViewModel_Factory(Provider<EncountersController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public EncountersSettingsViewModel get() {
    return provideInstance(controllerProvider);
  }

  public static EncountersSettingsViewModel_Factory create(
      Provider<EncountersController> controllerProvider) {
    return new EncountersSettingsViewModel_Factory(controllerProvider);
  }

  public static EncountersSettingsViewModel newEncountersSettingsViewModel(
      EncountersController controller) {
    return new EncountersSettingsViewModel(controller);
  }

  public static EncountersSettingsViewModel provideInstance(
      Provider<EncountersController> controllerProvider) {
    // Each call yields a separate view model, even if the provider hands back the same controller.
    return new EncountersSettingsViewModel(controllerProvider.get());
  }
}
