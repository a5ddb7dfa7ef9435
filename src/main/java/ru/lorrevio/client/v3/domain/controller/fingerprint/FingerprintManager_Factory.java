/*
 * Supplies FingerprintManager objects to Dagger. create() and the constructor only store a Context
 * provider and an EncryptionUtil provider. Each get() resolves both through provideInstance and
 * constructs a new manager from the two results.
 */
package ru.lorrevio.client.v3.domain.controller.fingerprint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.util.EncryptionUtil;

public final class FingerprintManager_Factory implements Factory<FingerprintManager> {
  public final Provider<Context> contextProvider;

  public final Provider<EncryptionUtil> encryptionUtilProvider;

  public FingerprintManager_Factory(Provider<Context> contextProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    this.contextProvider = contextProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public FingerprintManager get() {
    return provideInstance(contextProvider, encryptionUtilProvider);
  }

  public static FingerprintManager_Factory create(Provider<Context> contextProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    return new FingerprintManager_Factory(contextProvider, encryptionUtilProvider);
  }

  /**
   * Takes values that are already resolved, so no provider is asked; the argument order matches
   * the constructor, with the context first.
   */
  public static FingerprintManager newFingerprintManager(Context context,
      EncryptionUtil encryptionUtil) {
    return new FingerprintManager(context, encryptionUtil);
  }

  public static FingerprintManager provideInstance(Provider<Context> contextProvider,
      Provider<EncryptionUtil> encryptionUtilProvider) {
    // Java evaluates arguments left to right, so the context is obtained before the encryption
    // utility; if the context provider throws, the second provider is not asked and nothing is
    // built.
    return new FingerprintManager(contextProvider.get(), encryptionUtilProvider.get());
  }
}
