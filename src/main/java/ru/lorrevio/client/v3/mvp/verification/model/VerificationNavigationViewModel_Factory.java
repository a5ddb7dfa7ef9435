/*
 * Assembles VerificationNavigationViewModel for Dagger from a LogoutInteractor, a
 * VerificationController, a NoticeController, a RegistrationRepository and a PromoCodeRepository.
 * The constructor and create only keep the providers. get() resolves them, logout interactor
 * first, then passes the results to newInstance, the only place that calls the view model
 * constructor. When that constructor changes, keep the field list, both static signatures and the
 * argument order in get() in line with it.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

import unnamed.PromoCodeRepository;
import unnamed.RegistrationRepository;

/**
 * Dagger factory. Each get() builds a new VerificationNavigationViewModel from its five providers.
 */
public final class VerificationNavigationViewModel_Factory implements Factory<VerificationNavigationViewModel> {
  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  /**
   * Stores the providers in parameter order; none is resolved here.
   */
  public VerificationNavigationViewModel_Factory(Provider<LogoutInteractor>
        logoutInteractorProvider, Provider<VerificationController> verificationControllerProvider,
        Provider<NoticeController> noticeControllerProvider, Provider<RegistrationRepository>
        registrationRepositoryProvider, Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.verificationControllerProvider = verificationControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
  }

  @Override
  public VerificationNavigationViewModel get() {
    // Resolves each provider once per call, in constructor-argument order. Whether the same
    // dependency objects are reused across calls depends on how the providers are scoped.
    return newInstance(logoutInteractorProvider.get(), verificationControllerProvider.get(),
            noticeControllerProvider.get(), registrationRepositoryProvider.get(),
            promoCodeRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them.
   */
  public static VerificationNavigationViewModel_Factory create(Provider<LogoutInteractor>
        logoutInteractorProvider, Provider<VerificationController> verificationControllerProvider,
        Provider<NoticeController> noticeControllerProvider, Provider<RegistrationRepository>
        registrationRepositoryProvider, Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    return new VerificationNavigationViewModel_Factory(logoutInteractorProvider,
            verificationControllerProvider, noticeControllerProvider,
            registrationRepositoryProvider, promoCodeRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, so no provider is touched.
   */
  public static VerificationNavigationViewModel newInstance(LogoutInteractor logoutInteractor,
        VerificationController verificationController, NoticeController noticeController,
        RegistrationRepository registrationRepository, PromoCodeRepository promoCodeRepository) {
    return new VerificationNavigationViewModel(logoutInteractor, verificationController,
            noticeController, registrationRepository, promoCodeRepository);
  }
}
