/*
 * Sets the seven injectable members of a SocialUploadPhotosFragment. The injector holds one
 * Provider per member. On each injectMembers call it pulls a value from each provider and passes
 * it, with the fragment, to a static setter. Six setters are on MvpFragment_MembersInjector and
 * the presenter setter is on MvpSimpleFragment_MembersInjector. No value is fetched when the
 * injector is built; all lookups happen during injectMembers, in the order the fields are
 * declared.
 */
package ru.lorrevio.client.v3.ui.photoupload;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects a SocialUploadPhotosFragment. It sets the same six MvpFragment-level members as
 * PhotoUploadFragment, plus a presenter typed to ISocialUploadPhotosViewPresenter.
 */
public final class SocialUploadPhotosFragment_MembersInjector implements MembersInjector<SocialUploadPhotosFragment> {
  /**
   * The fragment injector provider is first in both the fields and the parameters. This differs
   * from the activity injectors, which start with the view model factory.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The presenter is the only provider whose type is specific to this fragment. The other six
   * match PhotoUploadFragment_MembersInjector.
   */
  public final Provider<ISocialUploadPhotosViewPresenter> presenterProvider;

  /**
   * The seven parameter types are all different, so misordered arguments fail to compile instead
   * of wiring the wrong provider.
   */
  public SocialUploadPhotosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISocialUploadPhotosViewPresenter> presenterProvider) {
    // Each field takes its matching parameter. No other state is kept, so one injector can inject
    // many fragments in turn.
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This forwards the seven providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<SocialUploadPhotosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISocialUploadPhotosViewPresenter> presenterProvider) {
    return new SocialUploadPhotosFragment_MembersInjector(
        fragmentInjectorProvider,
        viewModelFactoryProvider,
        inlineNoticeProvider,
        noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider,
        presenterProvider);
  }

  /**
   * Values are requested only when this runs, once per provider per call. The fragment receives
   * whatever each provider returns at that moment.
   */
  @Override
  public void injectMembers(SocialUploadPhotosFragment instance) {
    // The setters run in field order. A get() that throws stops the sequence and leaves later
    // members, including the presenter, unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(
        instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
        instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is set last, after the six MvpFragment-level members.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
