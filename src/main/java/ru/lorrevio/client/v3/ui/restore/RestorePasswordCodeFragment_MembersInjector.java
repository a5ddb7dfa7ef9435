/*
 * Builds the member injector for the restore-password code fragment. Seven providers are stored at
 * construction, and each injectMembers call requests one value from each of them. Six values go to
 * static helpers on MvpFragment_MembersInjector and the presenter goes to
 * MvpSimpleFragment_MembersInjector, in the same order as the fields are declared. The injector
 * keeps no per-fragment state.
 */
package ru.lorrevio.client.v3.ui.restore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCodeFragmentPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects the six MvpFragment-level fields and the MvpSimpleFragment presenter, typed
 * IRestorePasswordCodeFragmentPresenter. Unlike the activity injectors, it has no session settings
 * gateway or notification controller.
 */
public final class RestorePasswordCodeFragment_MembersInjector implements MembersInjector<RestorePasswordCodeFragment> {
  /**
   * First in the field list, the constructor and create alike. Keeping the three lists in the same
   * order is what lets create forward its arguments positionally.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The screen-specific binding. The other six providers have the same types as in the cross,
   * email and phone fragment injectors.
   */
  public final Provider<IRestorePasswordCodeFragmentPresenter> presenterProvider;

  /**
   * Records references only and calls no get(), so a null or failing provider surfaces during
   * injectMembers rather than here.
   */
  public RestorePasswordCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordCodeFragmentPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<RestorePasswordCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordCodeFragmentPresenter> presenterProvider) {
    return new RestorePasswordCodeFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  /**
   * The seven get() calls run in field order. A throw from the active-screen provider, for
   * example, leaves the fragment injector, view model factory and both notice values handed over,
   * but not the rate trigger presenter or the presenter.
   */
  @Override
  public void injectMembers(RestorePasswordCodeFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter comes last and goes through the MvpSimpleFragment helper rather than the
    // MvpFragment one.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
