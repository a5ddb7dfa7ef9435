/*
 * Builds SocialPhotoEndpointsProviderImpl objects from an account gateway and a third-party API
 * access repository. create stores the two providers, and get goes through provideInstance, which
 * resolves both providers and calls the constructor. newSocialPhotoEndpointsProviderImpl skips
 * providers and takes values that are already resolved.
 */
package ru.lorrevio.client.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.apikeys.IThirdPartyApiAccessRepository;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class SocialPhotoEndpointsProviderImpl_Factory implements Factory<SocialPhotoEndpointsProviderImpl> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider;

  public SocialPhotoEndpointsProviderImpl_Factory(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.thirdPartyApiAccessRepositoryProvider = thirdPartyApiAccessRepositoryProvider;
  }

  /**
   * No caching here: every get resolves both providers again and returns a new
   * SocialPhotoEndpointsProviderImpl.
   */
  @Override
  public SocialPhotoEndpointsProviderImpl get() {
    return provideInstance(accountGatewayProvider, thirdPartyApiAccessRepositoryProvider);
  }

  public static SocialPhotoEndpointsProviderImpl provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider) {
    // The account gateway provider is resolved before the access repository, matching the
    // constructor's parameter order.
    return new SocialPhotoEndpointsProviderImpl(accountGatewayProvider.get(), thirdPartyApiAccessRepositoryProvider.get());
  }

  public static SocialPhotoEndpointsProviderImpl_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider) {
    return new SocialPhotoEndpointsProviderImpl_Factory(accountGatewayProvider, thirdPartyApiAccessRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies; whatever values are passed, null included, go
   * straight to the constructor.
   */
  public static SocialPhotoEndpointsProviderImpl newSocialPhotoEndpointsProviderImpl(
      IAccountGateway accountGateway,
      IThirdPartyApiAccessRepository thirdPartyApiAccessRepository) {
    return new SocialPhotoEndpointsProviderImpl(accountGateway, thirdPartyApiAccessRepository);
  }
}
