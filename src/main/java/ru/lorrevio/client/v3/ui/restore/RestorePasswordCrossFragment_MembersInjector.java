/*
 * Builds the member injector for the restore-password cross fragment. It stores seven providers
 * once, and each injectMembers call gets a value from every provider and passes it to a static
 * helper. The order is: fragment injector, view model factory, inline notice provider, notice
 * action executor factory, active screen provider and rate trigger presenter through
 * MvpFragment_MembersInjector, then the presenter through MvpSimpleFragment_MembersInjector.
 */
package ru.lorrevio.client.v3.ui.restore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCrossFragmentPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects the six MvpFragment-level fields and the MvpSimpleFragment presenter, typed
 * IRestorePasswordCrossFragmentPresenter. There is no session settings gateway or notification
 * controller, which only the activity injectors carry.
 */
public final class RestorePasswordCrossFragment_MembersInjector implements MembersInjector<RestorePasswordCrossFragment> {
  /**
   * All seven fields are final and set only in the constructor, so the wiring chosen at
   * construction stays fixed for the injector's lifetime.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The only type that differs from the code, email and phone fragment injectors. Changing this
   * presenter binding touches just this field, its parameters and the last helper call.
   */
  public final Provider<IRestorePasswordCrossFragmentPresenter> presenterProvider;

  /**
   * Assigns the providers in parameter order and does nothing else. Null arguments are accepted
   * and fail later, at the matching get() during injectMembers.
   */
  public RestorePasswordCrossFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordCrossFragmentPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Passes its seven providers straight to the constructor. Their types all differ, so a swapped
   * pair is a compile error rather than a miswired field.
   */
  public static MembersInjector<RestorePasswordCrossFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordCrossFragmentPresenter> presenterProvider) {
    return new RestorePasswordCrossFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  /**
   * Takes values in the same order as the fields. If the view model factory provider throws, only
   * the fragment injector has been handed over and the remaining five values are not requested.
   */
  @Override
  public void injectMembers(RestorePasswordCrossFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Last step. The IRestorePasswordCrossFragmentPresenter is requested only after all six
    // MvpFragment-level values have been handed over.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
