/*
 * Sets the seven injectable members of a PhotoUploadFragment from providers that the injector
 * holds. The constructor or create stores the providers. Each injectMembers call takes one value
 * from each provider and passes it, with the fragment, to a static setter: six on
 * MvpFragment_MembersInjector and one on MvpSimpleFragment_MembersInjector. Unlike the activity
 * injectors, it has no session settings gateway, notification controller or navigator. Its
 * parameters also start with the fragment injector rather than the view model factory.
 */
package ru.lorrevio.client.v3.ui.photoupload;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * The injector keeps no per-fragment state, only providers, so one instance can inject many
 * fragments one after another.
 */
public final class PhotoUploadFragment_MembersInjector implements MembersInjector<PhotoUploadFragment> {
  /**
   * The fragment injector provider comes first here, which differs from the activity injectors.
   * Positional calls must follow this order, not the activity order.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IPhotoUploadViewPresenter> presenterProvider;

  /**
   * The seven parameter types are all different. Passing two providers in the wrong order is
   * therefore a compile error rather than a silent miswiring.
   */
  public PhotoUploadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoUploadViewPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the seven providers unchanged and builds a new injector on each call.
   */
  public static MembersInjector<PhotoUploadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoUploadViewPresenter> presenterProvider) {
    return new PhotoUploadFragment_MembersInjector(
        fragmentInjectorProvider,
        viewModelFactoryProvider,
        inlineNoticeProvider,
        noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider,
        presenterProvider);
  }

  /**
   * Values are requested only when this method runs, once per provider per call. The fragment
   * receives whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(PhotoUploadFragment instance) {
    // The setters run in field order. If a get() throws, the members after it, and the presenter,
    // are left unset on this fragment.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(
        instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
        instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is typed to IPhotoUploadViewPresenter, not the screen presenter used by the
    // activity. It is set last, after the six MvpFragment-level members.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
