/*
 * Sets the base members of a SettingsPaymentsFragment from providers given to its constructor or
 * create. Each injectMembers call reads six providers in a fixed order. It passes the values to
 * static setters of BaseNavigationFragment_MembersInjector, not the MvpFragment_MembersInjector
 * used by DeactivateSubscriptionFragment's injector in the same package. No field of the fragment
 * is written directly here.
 */
package ru.lorrevio.client.v3.ui.settings.payments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.ISettingsPaymentsPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

public final class SettingsPaymentsFragment_MembersInjector implements MembersInjector<SettingsPaymentsFragment> {
  /**
   * Held for the life of the injector and read once per injectMembers call. The field is public
   * and final, so it cannot be replaced after construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ISettingsPaymentsPresenter> presenterProvider;

  /**
   * Keeps the seven providers unchecked, so a null one surfaces only at injection time.
   */
  public SettingsPaymentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISettingsPaymentsPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards to the constructor one argument for one. The parameter order matches
   * DeactivateSubscriptionFragment's injector, with only the presenter type differing, and the
   * distinct types make a wrong order fail to compile.
   */
  public static MembersInjector<SettingsPaymentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISettingsPaymentsPresenter> presenterProvider) {
    return new SettingsPaymentsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsPaymentsFragment instance) {
    // Each get() runs on every call, so a fresh or shared object depends on the binding's scope.
    // The calls run in order, and a throwing provider leaves earlier fields set and later ones
    // untouched.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // The rate trigger presenter is the last value set, and injection ends with it.
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }
}
