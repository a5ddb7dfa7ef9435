/*
 * Assembles VerificationListViewModel for Dagger from a VerificationController, a
 * VerificationMethodsProvider, an IAccountGateway, a PhotoVerificationStateInteractor and an
 * AnalyticsManager. The constructor and create only store providers. Resolution happens in get(),
 * which calls each provider in constructor-argument order and hands the results to newInstance.
 * newInstance is the single place that calls the view model constructor. A change to that
 * constructor's parameters therefore needs matching edits to the fields, both static methods and
 * get().
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor;

/**
 * Dagger factory. Each get() builds a new VerificationListViewModel from its five providers.
 */
public final class VerificationListViewModel_Factory implements Factory<VerificationListViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<VerificationMethodsProvider> verificationMethodsProviderProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<PhotoVerificationStateInteractor> photoVerificationStateInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerificationListViewModel_Factory(Provider<VerificationController>
        verificationControllerProvider, Provider<VerificationMethodsProvider>
        verificationMethodsProviderProvider, Provider<IAccountGateway> accountGatewayProvider,
        Provider<PhotoVerificationStateInteractor> photoVerificationStateInteractorProvider,
        Provider<AnalyticsManager> analyticsManagerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.verificationMethodsProviderProvider = verificationMethodsProviderProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.photoVerificationStateInteractorProvider = photoVerificationStateInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationListViewModel get() {
    // Resolves the providers left to right, controller first and analytics manager last. A
    // provider that returns a scoped instance gives the same object on every call; otherwise each
    // view model gets new dependencies.
    return newInstance(verificationControllerProvider.get(),
            verificationMethodsProviderProvider.get(), accountGatewayProvider.get(),
            photoVerificationStateInteractorProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point for the component. It only wraps the five providers, so nothing is resolved
   * yet.
   */
  public static VerificationListViewModel_Factory create(Provider<VerificationController>
        verificationControllerProvider, Provider<VerificationMethodsProvider>
        verificationMethodsProviderProvider, Provider<IAccountGateway> accountGatewayProvider,
        Provider<PhotoVerificationStateInteractor> photoVerificationStateInteractorProvider,
        Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationListViewModel_Factory(verificationControllerProvider,
            verificationMethodsProviderProvider, accountGatewayProvider,
            photoVerificationStateInteractorProvider, analyticsManagerProvider);
  }

  /**
   * Can also be called directly when the caller already holds all five dependencies.
   */
  public static VerificationListViewModel newInstance(VerificationController verificationController,
        VerificationMethodsProvider verificationMethodsProvider, IAccountGateway accountGateway,
        PhotoVerificationStateInteractor photoVerificationStateInteractor, AnalyticsManager
        analyticsManager) {
    return new VerificationListViewModel(verificationController, verificationMethodsProvider,
            accountGateway, photoVerificationStateInteractor, analyticsManager);
  }
}
