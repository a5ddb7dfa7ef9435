/*
 * Fills a VerificationResultFragment with six base dependencies and a PhotoUploadAbTestInteractor.
 * Making the injector only stores the providers. injectMembers resolves each one with get(),
 * passes the first six values to MvpFragment_MembersInjector helpers and then stores the
 * interactor through this class's injectPhotoUploadInteractor. The injector keeps no state about
 * fragments, so one instance can inject many fragments, fetching values from the providers each
 * time.
 */
package ru.lorrevio.client.v3.ui.verification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Every field is a provider; the fragment is seen only as the argument of injectMembers.
 */
public final class VerificationResultFragment_MembersInjector implements MembersInjector<VerificationResultFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Its value goes to the fragment's photoUploadInteractor field, written after the six base
   * fields.
   */
  public final Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider;

  /**
   * Keeps all seven providers without calling them. Nothing is resolved while the injector is
   * built.
   */
  public VerificationResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.photoUploadInteractorProvider = photoUploadInteractorProvider;
  }

  /**
   * Returns a new injector built from the seven providers, in constructor order.
   */
  public static MembersInjector<VerificationResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadInteractorProvider) {
    return new VerificationResultFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, photoUploadInteractorProvider);
  }

  /**
   * Makes one get() per provider per call. Calling it again on the same fragment replaces all
   * seven fields with whatever the providers return at that point.
   */
  @Override
  public void injectMembers(VerificationResultFragment instance) {
    // An exception from this or any later get() stops injection. Fields before it stay set and
    // those after it are unchanged.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Written last, so it is set only if all six base resolutions succeeded.
    injectPhotoUploadInteractor(instance, photoUploadInteractorProvider.get());
  }

  /**
   * Static setter usable without an injector. It assigns the argument as is, null included, and
   * replaces any interactor already on the fragment.
   */
  public static void injectPhotoUploadInteractor(VerificationResultFragment instance,
      PhotoUploadAbTestInteractor photoUploadInteractor) {
    // Writes the field directly, so the fragment's photoUploadInteractor must be reachable from
    // this package.
    instance.photoUploadInteractor = photoUploadInteractor;
  }
}
