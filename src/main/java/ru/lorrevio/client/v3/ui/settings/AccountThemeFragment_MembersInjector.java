/*
 * Fills an AccountThemeFragment's injected fields from seven providers. The constructor and create
 * only keep the providers, and nothing is fetched until injectMembers runs. Each injectMembers
 * call invokes get() once on every provider. It passes the first six values to
 * MvpFragment_MembersInjector's static setters and sets the fragment's own navigator last through
 * injectNavigator.
 */
package ru.lorrevio.client.v3.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;

import unnamed.NoticeActionExecutorFactory;
import unnamed.RateTriggerPresenter;

/**
 * Dagger's members injector for AccountThemeFragment: MvpFragment's six fields, then its own
 * navigator.
 */
public final class AccountThemeFragment_MembersInjector implements MembersInjector<AccountThemeFragment> {
  /**
   * Providers are kept unresolved. Under javax.inject, each get() may return a new or a shared
   * instance, depending on how the type is bound.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Each argument goes to the field of the same name. All seven parameter types differ, so two
   * arguments cannot be swapped without a compile error.
   */
  public AccountThemeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only calls the constructor, so this factory and the constructor give equivalent injectors.
   */
  public static MembersInjector<AccountThemeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new AccountThemeFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, navigatorProvider);
  }

  /**
   * The inherited MvpFragment fields are set first, then the navigator. Each get() runs here, at
   * injection time. If one provider throws, the exception leaves this method and the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(AccountThemeFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so AccountThemeFragment must keep navigator visible to this
   * package. Being static, it can also set a navigator without any provider.
   */
  public static void injectNavigator(AccountThemeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
