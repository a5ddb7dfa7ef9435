/*
 * Builds VerificationCapturePhotoViewPresenter instances for Dagger. The factory keeps one
 * provider for the view and one for the PermissionsInteractor, and each get() call pulls one value
 * from each provider and passes them to the presenter constructor in that order.
 * newVerificationCapturePhotoViewPresenter skips providers and takes values directly.
 */
package ru.lorrevio.client.v3.mvp.verification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.mvp.verification.view.IVerificationCapturePhotoView;

public final class VerificationCapturePhotoViewPresenter_Factory implements Factory<VerificationCapturePhotoViewPresenter> {
  public final Provider<IVerificationCapturePhotoView> viewProvider;

  public final Provider<PermissionsInteractor> interactorProvider;

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only when get() runs later.
   */
  public VerificationCapturePhotoViewPresenter_Factory(
      Provider<IVerificationCapturePhotoView> viewProvider,
      Provider<PermissionsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerificationCapturePhotoViewPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Calls viewProvider.get() before interactorProvider.get(), following Java's left-to-right
   * argument order. Whether those values are fresh or shared depends on the providers passed in.
   */
  public static VerificationCapturePhotoViewPresenter provideInstance(
      Provider<IVerificationCapturePhotoView> viewProvider,
      Provider<PermissionsInteractor> interactorProvider) {
    return new VerificationCapturePhotoViewPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static VerificationCapturePhotoViewPresenter_Factory create(
      Provider<IVerificationCapturePhotoView> viewProvider,
      Provider<PermissionsInteractor> interactorProvider) {
    return new VerificationCapturePhotoViewPresenter_Factory(viewProvider, interactorProvider);
  }

  public static VerificationCapturePhotoViewPresenter newVerificationCapturePhotoViewPresenter(
      IVerificationCapturePhotoView view, PermissionsInteractor interactor) {
    return new VerificationCapturePhotoViewPresenter(view, interactor);
  }
}
