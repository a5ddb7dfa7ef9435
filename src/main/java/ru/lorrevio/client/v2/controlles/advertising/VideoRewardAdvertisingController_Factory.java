/*
 * Dagger factory that builds VideoRewardAdvertisingController from four providers, one per
 * constructor argument. get() delegates to provideInstance, which calls each provider's get() once
 * and passes the results to the constructor in parameter order. create wraps the providers in a
 * new factory, and newVideoRewardAdvertisingController takes ready instances instead of providers.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class VideoRewardAdvertisingController_Factory implements Factory<VideoRewardAdvertisingController> {
  /**
   * Providers are stored without being called, so dependencies are resolved only when get() runs.
   */
  private final Provider<ProfileController> profileProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  private final Provider<ProprietarySoftInformation> softInformationProvider;

  public VideoRewardAdvertisingController_Factory(Provider<ProfileController> profileProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ProprietarySoftInformation> softInformationProvider) {
    this.profileProvider = profileProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.softInformationProvider = softInformationProvider;
  }

  @Override
  public VideoRewardAdvertisingController get() {
    // Every call constructs a new controller. The factory keeps no instance of its own, so
    // single-instance behaviour for the @Singleton class must come from whatever holds this
    // factory.
    return provideInstance(profileProvider, accountGatewayProvider, networkCallsManagerProvider, softInformationProvider);
  }

  public static VideoRewardAdvertisingController_Factory create(
      Provider<ProfileController> profileProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ProprietarySoftInformation> softInformationProvider) {
    return new VideoRewardAdvertisingController_Factory(profileProvider, accountGatewayProvider, networkCallsManagerProvider, softInformationProvider);
  }

  public static VideoRewardAdvertisingController provideInstance(
      Provider<ProfileController> profileProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ProprietarySoftInformation> softInformationProvider) {
    // Provider order matters, because each result goes to the matching constructor parameter:
    // profile, account gateway, network manager, then soft information.
    return new VideoRewardAdvertisingController(profileProvider.get(), accountGatewayProvider.get(), networkCallsManagerProvider.get(), softInformationProvider.get());
  }

  public static VideoRewardAdvertisingController newVideoRewardAdvertisingController(
      ProfileController profileController, IAccountGateway accountGateway,
      MambaNetworkCallsManager networkCallsManager, ProprietarySoftInformation softInformation) {
    // Skips providers entirely, so the caller is responsible for creating each dependency.
    return new VideoRewardAdvertisingController(profileController, accountGateway, networkCallsManager, softInformation);
  }
}
