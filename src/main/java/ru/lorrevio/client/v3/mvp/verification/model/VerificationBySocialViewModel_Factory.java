/*
 * Supplies VerificationBySocialViewModel instances to Dagger. On every call, get() pulls a
 * VerificationFlowFactory from the stored provider and passes it to the constructor, so this class
 * keeps no view model.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory;

public final class VerificationBySocialViewModel_Factory implements Factory<VerificationBySocialViewModel> {
  public final Provider<VerificationFlowFactory> verificationFlowFactoryProvider;

  public VerificationBySocialViewModel_Factory(
      Provider<VerificationFlowFactory> verificationFlowFactoryProvider) {
    this.verificationFlowFactoryProvider = verificationFlowFactoryProvider;
  }

  @Override
  public VerificationBySocialViewModel get() {
    return provideInstance(verificationFlowFactoryProvider);
  }

  /**
   * Static entry point for the component. It only wraps the provider, so nothing is resolved until
   * get() runs.
   */
  public static VerificationBySocialViewModel_Factory create(
      Provider<VerificationFlowFactory> verificationFlowFactoryProvider) {
    return new VerificationBySocialViewModel_Factory(verificationFlowFactoryProvider);
  }

  public static VerificationBySocialViewModel provideInstance(
      Provider<VerificationFlowFactory> verificationFlowFactoryProvider) {
    return new VerificationBySocialViewModel(verificationFlowFactoryProvider.get());
  }

  /**
   * Builds the view model from a VerificationFlowFactory the caller already holds, without looking
   * up any provider.
   */
  public static VerificationBySocialViewModel newVerificationBySocialViewModel(
      VerificationFlowFactory verificationFlowFactory) {
    return new VerificationBySocialViewModel(verificationFlowFactory);
  }
}
