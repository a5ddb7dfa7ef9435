/*
 * Builds ChargeAccountShowcaseViewModel instances for Dagger from one NoticeController provider.
 * get() routes through provideInstance, which resolves the provider on every call, so no view
 * model is reused. create only wraps the provider.
 */
package ru.lorrevio.client.v3.mvp.topup.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class ChargeAccountShowcaseViewModel_Factory implements Factory<ChargeAccountShowcaseViewModel> {
  public final Provider<NoticeController> noticeControllerProvider;

  public ChargeAccountShowcaseViewModel_Factory(Provider<NoticeController> noticeControllerProvider) {
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public ChargeAccountShowcaseViewModel get() {
    return provideInstance(noticeControllerProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static ChargeAccountShowcaseViewModel provideInstance(Provider<NoticeController> noticeControllerProvider) {
    return new ChargeAccountShowcaseViewModel(noticeControllerProvider.get());
  }

  public static ChargeAccountShowcaseViewModel_Factory create(Provider<NoticeController> noticeControllerProvider) {
    return new ChargeAccountShowcaseViewModel_Factory(noticeControllerProvider);
  }

  /**
   * Bypasses the provider for callers already holding a NoticeController, and builds the same kind
   * of view model from that controller.
   */
  public static ChargeAccountShowcaseViewModel newChargeAccountShowcaseViewModel(NoticeController noticeController) {
    return new ChargeAccountShowcaseViewModel(noticeController);
  }
}
