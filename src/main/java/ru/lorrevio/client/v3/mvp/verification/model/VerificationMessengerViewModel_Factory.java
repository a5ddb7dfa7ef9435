/*
 * Supplies VerificationMessengerViewModel instances to Dagger from providers for a
 * VerificationController and a NoticeController. The constructor and create keep only the
 * providers. get() goes through provideInstance, which resolves both in order and passes them to
 * the view model constructor, producing a new view model on each call.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationMessengerViewModel_Factory implements Factory<VerificationMessengerViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public VerificationMessengerViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public VerificationMessengerViewModel get() {
    return provideInstance(verificationControllerProvider, noticeControllerProvider);
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static VerificationMessengerViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new VerificationMessengerViewModel_Factory(verificationControllerProvider, noticeControllerProvider);
  }

  public static VerificationMessengerViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    // Resolves and passes the controller before the notice controller, matching the constructor's
    // parameter order.
    return new VerificationMessengerViewModel(verificationControllerProvider.get(), noticeControllerProvider.get());
  }

  /**
   * Builds the view model from dependencies already in hand, with no provider lookup.
   */
  public static VerificationMessengerViewModel newVerificationMessengerViewModel(
      VerificationController verificationController, NoticeController noticeController) {
    return new VerificationMessengerViewModel(verificationController, noticeController);
  }
}
