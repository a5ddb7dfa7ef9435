package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

/**
 * Builds a new VerificationNavigationViewModel on every get(). Only this factory among these also
 * needs the logout interactor alongside the two controllers.
 */
public final class VerificationNavigationViewModel_Factory implements Factory<VerificationNavigationViewModel> {
  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public VerificationNavigationViewModel_Factory(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.verificationControllerProvider = verificationControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public VerificationNavigationViewModel get() {
    return provideInstance(logoutInteractorProvider, verificationControllerProvider, noticeControllerProvider);
  }

  public static VerificationNavigationViewModel_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new VerificationNavigationViewModel_Factory(
        logoutInteractorProvider, verificationControllerProvider, noticeControllerProvider);
  }

  public static VerificationNavigationViewModel provideInstance(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    // Argument order is logout interactor, verification controller, then notice controller. Unlike
    // the other factories, the controller is not first, so keep this order when editing.
    return new VerificationNavigationViewModel(
        logoutInteractorProvider.get(), verificationControllerProvider.get(), noticeControllerProvider.get());
  }

  public static VerificationNavigationViewModel newVerificationNavigationViewModel(
      LogoutInteractor logoutInteractor, VerificationController verificationController,
      NoticeController noticeController) {
    return new VerificationNavigationViewModel(logoutInteractor, verificationController, noticeController);
  }
}
