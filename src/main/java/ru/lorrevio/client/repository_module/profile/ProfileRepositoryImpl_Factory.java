/*
 * Lets Dagger create ProfileRepositoryImpl objects from four providers: a
 * PlaceInSearchNetworkSource, a UserProfileView held in accountGatewayProvider, an Api6 client and
 * a GraphQlApi client. get() forwards the stored providers to provideInstance, which resolves each
 * one and calls the repository constructor. create wraps providers in a new factory, while
 * newProfileRepositoryImpl takes values that are already resolved.
 */
package ru.lorrevio.client.repository_module.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

import unnamed.GraphQlApi;
import unnamed.UserProfileView;

/**
 * Holds only the providers. Each get() builds a fresh ProfileRepositoryImpl rather than reusing
 * one.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider;

  /**
   * This field yields a UserProfileView, and that value fills the repository constructor's second
   * parameter.
   */
  public final Provider<UserProfileView> accountGatewayProvider;

  public final Provider<Api6> api6Provider;

  public final Provider<GraphQlApi> graphQlProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider,
      Provider<UserProfileView> accountGatewayProvider, Provider<Api6> api6Provider,
      Provider<GraphQlApi> graphQlProvider) {
    // Only references are stored; no provider is called until get() runs, and a null provider
    // fails only then.
    this.placeInSearchNetworkSourceProvider = placeInSearchNetworkSourceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.api6Provider = api6Provider;
    this.graphQlProvider = graphQlProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return provideInstance(placeInSearchNetworkSourceProvider, accountGatewayProvider, api6Provider, graphQlProvider);
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider,
      Provider<UserProfileView> accountGatewayProvider, Provider<Api6> api6Provider,
      Provider<GraphQlApi> graphQlProvider) {
    return new ProfileRepositoryImpl_Factory(placeInSearchNetworkSourceProvider, accountGatewayProvider, api6Provider, graphQlProvider);
  }

  public static ProfileRepositoryImpl provideInstance(
      Provider<PlaceInSearchNetworkSource> placeInSearchNetworkSourceProvider,
      Provider<UserProfileView> accountGatewayProvider, Provider<Api6> api6Provider,
      Provider<GraphQlApi> graphQlProvider) {
    // Arguments are evaluated left to right, so the four providers are consulted in field order on
    // every call, and none of the results is cached here.
    return new ProfileRepositoryImpl(placeInSearchNetworkSourceProvider.get(), accountGatewayProvider.get(), api6Provider.get(), graphQlProvider.get());
  }

  public static ProfileRepositoryImpl newProfileRepositoryImpl(
      PlaceInSearchNetworkSource placeInSearchNetworkSource, UserProfileView accountGateway, Api6 api6,
      GraphQlApi graphQl) {
    // Bypasses all providers, so the caller decides whether these objects are shared between
    // repositories.
    return new ProfileRepositoryImpl(placeInSearchNetworkSource, accountGateway, api6, graphQl);
  }
}
