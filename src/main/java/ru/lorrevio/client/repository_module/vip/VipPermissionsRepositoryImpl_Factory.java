/*
 * Keeps Providers for the VIP database source, the GraphQL API and the app scopes. get() delegates
 * to provideInstance(), which resolves each Provider once per call and constructs a new
 * VipPermissionsRepositoryImpl. newVipPermissionsRepositoryImpl() does the same from values
 * already in hand, and create() just wraps the three Providers.
 */
package ru.lorrevio.client.repository_module.vip;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppScopes;
import unnamed.GraphQlApi;
import unnamed.VipDbSource;

/**
 * Dagger factory for VipPermissionsRepositoryImpl: the VIP permissions stored in Room, the GraphQL API that
 * loads them and the app's scopes (the component keeps one repository).
 */
public final class VipPermissionsRepositoryImpl_Factory implements Factory<VipPermissionsRepositoryImpl> {
  private final Provider<VipDbSource> dbSourceProvider;

  private final Provider<GraphQlApi> graphQlProvider;

  private final Provider<AppScopes> scopesProvider;

  public VipPermissionsRepositoryImpl_Factory(Provider<VipDbSource> dbSourceProvider,
      Provider<GraphQlApi> graphQlProvider, Provider<AppScopes> scopesProvider) {
    this.dbSourceProvider = dbSourceProvider;
    this.graphQlProvider = graphQlProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public VipPermissionsRepositoryImpl get() {
    // The Providers go in unresolved; provideInstance() calls get() on them in the order database
    // source, GraphQL, scopes.
    return provideInstance(dbSourceProvider, graphQlProvider, scopesProvider);
  }

  public static VipPermissionsRepositoryImpl provideInstance(Provider<VipDbSource> dbSourceProvider,
      Provider<GraphQlApi> graphQlProvider, Provider<AppScopes> scopesProvider) {
    return new VipPermissionsRepositoryImpl(dbSourceProvider.get(), graphQlProvider.get(), scopesProvider.get());
  }

  public static VipPermissionsRepositoryImpl_Factory create(Provider<VipDbSource> dbSourceProvider,
      Provider<GraphQlApi> graphQlProvider, Provider<AppScopes> scopesProvider) {
    return new VipPermissionsRepositoryImpl_Factory(dbSourceProvider, graphQlProvider, scopesProvider);
  }

  /**
   * Touches no Provider, so a caller holding the three dependencies can build the repository
   * without a factory instance.
   */
  public static VipPermissionsRepositoryImpl newVipPermissionsRepositoryImpl(VipDbSource dbSource,
      GraphQlApi graphQl, AppScopes scopes) {
    return new VipPermissionsRepositoryImpl(dbSource, graphQl, scopes);
  }
}
