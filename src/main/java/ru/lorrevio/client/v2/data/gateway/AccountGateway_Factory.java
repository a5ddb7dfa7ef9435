/*
 * Supplies AccountGateway instances to Dagger from three providers: the account source, the
 * profile source and the encryption helper. Every get() pulls each dependency from its provider
 * and builds a new gateway, so this factory caches nothing by itself. create() wraps the
 * providers, and newAccountGateway takes ready objects.
 */
package ru.lorrevio.client.v2.data.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.data.source.local.account.IAccountLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.IProfileLocalSource;

public final class AccountGateway_Factory implements Factory<AccountGateway> {
  public final Provider<IAccountLocalSource> accountLocalSourceProvider;

  public final Provider<IProfileLocalSource> profileLocalSourceProvider;

  public final Provider<EncryptionUtil> encryptionUtilProvider;

  public AccountGateway_Factory(Provider<IAccountLocalSource> accountLocalSourceProvider,
      Provider<IProfileLocalSource> profileLocalSourceProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    this.accountLocalSourceProvider = accountLocalSourceProvider;
    this.profileLocalSourceProvider = profileLocalSourceProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public AccountGateway get() {
    return provideInstance(accountLocalSourceProvider, profileLocalSourceProvider, encryptionUtilProvider);
  }

  public static AccountGateway_Factory create(
      Provider<IAccountLocalSource> accountLocalSourceProvider,
      Provider<IProfileLocalSource> profileLocalSourceProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    return new AccountGateway_Factory(accountLocalSourceProvider, profileLocalSourceProvider, encryptionUtilProvider);
  }

  public static AccountGateway provideInstance(
      Provider<IAccountLocalSource> accountLocalSourceProvider,
      Provider<IProfileLocalSource> profileLocalSourceProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    // Dependencies are fetched in constructor order: account source, profile source, encryption
    // helper. Each provider's get() runs once per gateway built.
    return new AccountGateway(accountLocalSourceProvider.get(), profileLocalSourceProvider.get(), encryptionUtilProvider.get());
  }

  /**
   * For callers that already hold the dependencies; no providers are involved.
   */
  public static AccountGateway newAccountGateway(IAccountLocalSource accountLocalSource,
      IProfileLocalSource profileLocalSource, EncryptionUtil encryptionUtil) {
    return new AccountGateway(accountLocalSource, profileLocalSource, encryptionUtil);
  }
}
