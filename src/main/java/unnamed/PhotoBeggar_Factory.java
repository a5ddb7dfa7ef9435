/*
 * Dagger factory for PhotoBeggar: create stores three providers, and each get() asks every
 * provider for a value and builds a new PhotoBeggar from them, while newInstance builds one
 * straight from values the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

/**
 * Builds the photo beggar from ProfileController, Navigator and the session settings gateway, held
 * as providers until get() runs.
 */
public final class PhotoBeggar_Factory implements Factory<PhotoBeggar> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public PhotoBeggar_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public PhotoBeggar get() {
    // The providers are queried on every call, in constructor order, so two get() calls build two
    // separate PhotoBeggar objects.
    return new PhotoBeggar(profileControllerProvider.get(), navigatorProvider.get(),
        sessionSettingsGatewayProvider.get());
  }

  public static PhotoBeggar_Factory create(Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new PhotoBeggar_Factory(profileControllerProvider, navigatorProvider,
        sessionSettingsGatewayProvider);
  }

  /**
   * Uses the given values directly, so no provider is consulted.
   */
  public static PhotoBeggar newInstance(ProfileController profileController, Navigator navigator,
      ISessionSettingsGateway sessionSettingsGateway) {
    return new PhotoBeggar(profileController, navigator, sessionSettingsGateway);
  }
}
