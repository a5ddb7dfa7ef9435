/*
 * Builds SynchronizeSubscriptionsInteractorImpl objects from a billing connection repository, a
 * PurchaseResultMapper, a VipStatusProvider and AppScopes. Unlike the other factories here, it has
 * no provideInstance: get() resolves each provider itself and routes the results through
 * newInstance, so the provider-free path and get() share one constructor call.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppScopes;
import unnamed.PurchaseResultMapper;
import unnamed.VipStatusProvider;

/**
 * Holds four providers (billing connection, purchase result mapper, VIP status and scopes), all
 * deferred until get().
 */
public final class SynchronizeSubscriptionsInteractorImpl_Factory implements Factory<SynchronizeSubscriptionsInteractorImpl> {
  public final Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider;

  /**
   * Its name does not match its type: it supplies a PurchaseResultMapper, passed to the
   * constructor second.
   */
  public final Provider<PurchaseResultMapper> googlePlayBillingRepositoryProvider;

  /**
   * Supplies a VipStatusProvider, passed to the constructor third.
   */
  public final Provider<VipStatusProvider> vipPermissionsProvider;

  /**
   * AppScopes reaches the interactor as its last argument.
   */
  public final Provider<AppScopes> scopesProvider;

  public SynchronizeSubscriptionsInteractorImpl_Factory(
      Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider,
      Provider<PurchaseResultMapper> googlePlayBillingRepositoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider,
      Provider<AppScopes> scopesProvider) {
    this.googlePlayBillingConnectionRepositoryProvider = googlePlayBillingConnectionRepositoryProvider;
    this.googlePlayBillingRepositoryProvider = googlePlayBillingRepositoryProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public SynchronizeSubscriptionsInteractorImpl get() {
    // All four providers are read left to right on every call, so each call yields a new
    // interactor; a provider that throws stops the rest from being read.
    return newInstance(googlePlayBillingConnectionRepositoryProvider.get(), googlePlayBillingRepositoryProvider.get(), vipPermissionsProvider.get(), scopesProvider.get());
  }

  /**
   * Static counterpart of the constructor; returns a new factory each time rather than a shared
   * one.
   */
  public static SynchronizeSubscriptionsInteractorImpl_Factory create(
      Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider,
      Provider<PurchaseResultMapper> googlePlayBillingRepositoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider,
      Provider<AppScopes> scopesProvider) {
    return new SynchronizeSubscriptionsInteractorImpl_Factory(googlePlayBillingConnectionRepositoryProvider, googlePlayBillingRepositoryProvider, vipPermissionsProvider, scopesProvider);
  }

  /**
   * Bypasses the providers; the arguments go straight to the constructor in the same order.
   */
  public static SynchronizeSubscriptionsInteractorImpl newInstance(
      GooglePlayBillingConnectionRepository googlePlayBillingConnectionRepository,
      PurchaseResultMapper googlePlayBillingRepository, VipStatusProvider vipPermissions,
      AppScopes scopes) {
    return new SynchronizeSubscriptionsInteractorImpl(googlePlayBillingConnectionRepository, googlePlayBillingRepository, vipPermissions, scopes);
  }
}
