/*
 * Supplies VerificationMethodsProviderImpl objects through one shared factory that holds no state,
 * and each get() builds a new provider with no dependencies.
 */
package ru.lorrevio.client.verification;

import dagger.internal.Factory;

public final class VerificationMethodsProviderImpl_Factory implements Factory<VerificationMethodsProviderImpl> {
  /**
   * Returned by every create() call, so no other factory objects are allocated.
   */
  public static final VerificationMethodsProviderImpl_Factory INSTANCE = new VerificationMethodsProviderImpl_Factory();

  @Override
  public VerificationMethodsProviderImpl get() {
    return provideInstance();
  }

  public static VerificationMethodsProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static VerificationMethodsProviderImpl newVerificationMethodsProviderImpl(
      ) {
    return new VerificationMethodsProviderImpl();
  }

  /**
   * Used by get(), so each call makes a new object.
   */
  public static VerificationMethodsProviderImpl provideInstance() {
    return new VerificationMethodsProviderImpl();
  }
}
