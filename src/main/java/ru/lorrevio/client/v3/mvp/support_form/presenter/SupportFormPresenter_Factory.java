/*
 * Builds SupportFormPresenter instances for Dagger from providers of the form view, a
 * PickUpPhotoInteractor and a NoticeInteractor. The constructor and create store the providers
 * untouched. They are resolved only when get() calls provideInstance, once per presenter built.
 * newSupportFormPresenter serves callers who already hold the three dependencies and want no
 * provider involved.
 */
package ru.lorrevio.client.v3.mvp.support_form.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor;
import ru.lorrevio.client.v3.mvp.support_form.view.ISupportFormView;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class SupportFormPresenter_Factory implements Factory<SupportFormPresenter> {
  public final Provider<ISupportFormView> viewProvider;

  public final Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * No null checks are made here, so a null provider surfaces as a NullPointerException only when
   * get() first resolves it.
   */
  public SupportFormPresenter_Factory(Provider<ISupportFormView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.viewProvider = viewProvider;
    this.pickUpPhotoInteractorProvider = pickUpPhotoInteractorProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  @Override
  public SupportFormPresenter get() {
    return provideInstance(viewProvider, pickUpPhotoInteractorProvider, noticeInteractorProvider);
  }

  public static SupportFormPresenter_Factory create(Provider<ISupportFormView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new SupportFormPresenter_Factory(viewProvider, pickUpPhotoInteractorProvider, noticeInteractorProvider);
  }

  public static SupportFormPresenter newSupportFormPresenter(ISupportFormView view,
      PickUpPhotoInteractor pickUpPhotoInteractor, NoticeInteractor noticeInteractor) {
    return new SupportFormPresenter(view, pickUpPhotoInteractor, noticeInteractor);
  }

  public static SupportFormPresenter provideInstance(Provider<ISupportFormView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    // Resolution runs left to right with the view first, so a failure in the view provider means
    // the two interactor providers are never called for that presenter.
    return new SupportFormPresenter(viewProvider.get(), pickUpPhotoInteractorProvider.get(), noticeInteractorProvider.get());
  }
}
