/*
 * Unlike the sibling factories, get() resolves the notice controller itself and then calls
 * newInstance(), so there is no static builder that takes a provider; create() just wraps one.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

/**
 * Dagger factory. Each get() builds a new FeaturePhotoViewModel over the notice controller.
 */
public final class FeaturePhotoViewModel_Factory implements Factory<FeaturePhotoViewModel> {
  public final Provider<NoticeController> noticeControllerProvider;

  public FeaturePhotoViewModel_Factory(Provider<NoticeController> noticeControllerProvider) {
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public FeaturePhotoViewModel get() {
    // The provider is read on each call and its result is not cached in the factory.
    return newInstance(noticeControllerProvider.get());
  }

  public static FeaturePhotoViewModel_Factory create(Provider<NoticeController>
        noticeControllerProvider) {
    return new FeaturePhotoViewModel_Factory(noticeControllerProvider);
  }

  /**
   * Public and static, so code already holding a NoticeController can build the view model without
   * a factory.
   */
  public static FeaturePhotoViewModel newInstance(NoticeController noticeController) {
    return new FeaturePhotoViewModel(noticeController);
  }
}
