/*
 * Sets the injectable fields of a DeactivateSubscriptionFragment from seven providers. The
 * constructor or create only stores the providers. Each injectMembers call then calls get() on
 * every provider in a fixed order and hands the values to static setters of the base-class
 * injectors. Six values go through MvpFragment_MembersInjector and the
 * IDeactivateSubscriptionPresenter goes through MvpSimpleFragment_MembersInjector. No field of the
 * fragment is written directly by this class.
 */
package ru.lorrevio.client.v3.ui.settings.payments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.IDeactivateSubscriptionPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class DeactivateSubscriptionFragment_MembersInjector implements MembersInjector<DeactivateSubscriptionFragment> {
  /**
   * Source of the DispatchingAndroidInjector handed to the base fragment. Like every provider
   * here, it is read only inside injectMembers and never during construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IDeactivateSubscriptionPresenter> presenterProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with NullPointerException
   * only when injectMembers reaches its get().
   */
  public DeactivateSubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IDeactivateSubscriptionPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. The seven
   * parameter types all differ, so passing them in the wrong order fails to compile instead of
   * mixing up bindings.
   */
  public static MembersInjector<DeactivateSubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IDeactivateSubscriptionPresenter> presenterProvider) {
    return new DeactivateSubscriptionFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeactivateSubscriptionFragment instance) {
    // get() is called again on each injection. Whether two fragments share one object therefore
    // depends on the binding's scope, not on this class. The calls run top to bottom: if one
    // throws, the fields set above it stay set and those below stay unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is set last, after all six base members, through
    // MvpSimpleFragment_MembersInjector rather than MvpFragment_MembersInjector.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
