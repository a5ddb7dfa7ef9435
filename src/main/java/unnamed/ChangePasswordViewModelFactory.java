/*
 * Dagger factory for ChangePasswordViewModel that holds javax.inject providers for a
 * SettingsController, an Api6 client and a ConfigStore. Each get resolves all three and forwards
 * them to newInstance, which invokes the view model constructor. create is a plain constructor
 * call, so every call returns a distinct factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.SettingsController;
import ru.lorrevio.client.v3.ui.settings.password.ChangePasswordViewModel;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  public final Provider<SettingsController> controller;

  public final Provider<Api6> api;

  /**
   * resources supplies a ConfigStore, passed as the view model's third constructor argument.
   */
  public final Provider<ConfigStore> resources;

  public ChangePasswordViewModelFactory(Provider<SettingsController> controller,
      Provider<Api6> api, Provider<ConfigStore> resources) {
    this.controller = controller;
    this.api = api;
    this.resources = resources;
  }

  public static ChangePasswordViewModelFactory create(
      Provider<SettingsController> controllerProvider, Provider<Api6> apiProvider,
      Provider<ConfigStore> resourcesProvider) {
    return new ChangePasswordViewModelFactory(controllerProvider, apiProvider, resourcesProvider);
  }

  public static ChangePasswordViewModel newInstance(SettingsController controller, Api6 api,
      ConfigStore resources) {
    return new ChangePasswordViewModel(controller, api, resources);
  }

  @Override
  public ChangePasswordViewModel get() {
    // Values are taken in the order controller, api, resources, matching the constructor's
    // parameter order; a new view model results each time.
    return newInstance(controller.get(), api.get(), resources.get());
  }
}
