/*
 * Builds ProfilePresenter instances by resolving a profile view, two interactors and a navigator
 * from providers and passing them to the presenter's constructor. get() hands the stored providers
 * to the static provideInstance, create() builds a factory around providers, and
 * newProfilePresenter accepts ready dependencies. The view is injected like any other dependency,
 * so each presenter gets whichever IProfileView the view provider yields at the moment get() runs.
 */
package ru.lorrevio.client.v3.mvp.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Kept as a provider so the view is looked up only when a presenter is built, not when the
   * factory is made.
   */
  public final Provider<IProfileView> viewProvider;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider;

  public final Provider<PushPopupInteractor> pushPopupInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public ProfilePresenter_Factory(Provider<IProfileView> viewProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.photoUploadAbTestInteractorProvider = photoUploadAbTestInteractorProvider;
    this.pushPopupInteractorProvider = pushPopupInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(viewProvider, photoUploadAbTestInteractorProvider, pushPopupInteractorProvider, navigatorProvider);
  }

  public static ProfilePresenter provideInstance(Provider<IProfileView> viewProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    // Each provider is called once per presenter, the view first and the navigator last; a null
    // result is passed through unchecked.
    return new ProfilePresenter(viewProvider.get(), photoUploadAbTestInteractorProvider.get(), pushPopupInteractorProvider.get(), navigatorProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<IProfileView> viewProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    // Wraps the providers only; no presenter is built until get() is called.
    return new ProfilePresenter_Factory(viewProvider, photoUploadAbTestInteractorProvider, pushPopupInteractorProvider, navigatorProvider);
  }

  public static ProfilePresenter newProfilePresenter(IProfileView view,
      PhotoUploadAbTestInteractor photoUploadAbTestInteractor,
      PushPopupInteractor pushPopupInteractor, Navigator navigator) {
    return new ProfilePresenter(view, photoUploadAbTestInteractor, pushPopupInteractor, navigator);
  }
}
