/*
 * Builds PaymentsRepositoryImpl objects from a billing connection repository, a VipStatusProvider
 * and an Api6 client. Nothing is resolved at construction or in create(); get() forwards the
 * stored providers to provideInstance, which calls each one once and passes the results to the
 * constructor.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.VipStatusProvider;

/**
 * Three providers are stored in constructor parameter order: the Google Play billing connection, the
 * VIP status and the API. create(), provideInstance() and the constructor call all use this
 * same order, so adding a dependency means changing all of them together.
 */
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  public final Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider;

  /**
   * Despite its name, this field supplies a VipStatusProvider, which the constructor receives as
   * its second argument.
   */
  public final Provider<VipStatusProvider> vipPermissionsProvider;

  public final Provider<Api6> api6Provider;

  public PaymentsRepositoryImpl_Factory(
      Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider, Provider<Api6> api6Provider) {
    this.googlePlayBillingConnectionRepositoryProvider = googlePlayBillingConnectionRepositoryProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
    this.api6Provider = api6Provider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Each call resolves all three providers anew and builds a separate repository; this factory
    // keeps no instance between calls.
    return provideInstance(googlePlayBillingConnectionRepositoryProvider, vipPermissionsProvider, api6Provider);
  }

  public static PaymentsRepositoryImpl provideInstance(
      Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider, Provider<Api6> api6Provider) {
    // Providers are read left to right, so if the connection repository provider throws, the VIP
    // and Api6 providers are never called.
    return new PaymentsRepositoryImpl(googlePlayBillingConnectionRepositoryProvider.get(), vipPermissionsProvider.get(), api6Provider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<GooglePlayBillingConnectionRepository> googlePlayBillingConnectionRepositoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider, Provider<Api6> api6Provider) {
    return new PaymentsRepositoryImpl_Factory(googlePlayBillingConnectionRepositoryProvider, vipPermissionsProvider, api6Provider);
  }

  /**
   * Direct path taking already resolved objects, in the same order as the constructor.
   */
  public static PaymentsRepositoryImpl newPaymentsRepositoryImpl(
      GooglePlayBillingConnectionRepository googlePlayBillingConnectionRepository,
      VipStatusProvider vipPermissions, Api6 api6) {
    return new PaymentsRepositoryImpl(googlePlayBillingConnectionRepository, vipPermissions, api6);
  }
}
