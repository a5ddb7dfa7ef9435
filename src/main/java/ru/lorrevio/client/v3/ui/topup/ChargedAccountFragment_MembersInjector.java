/*
 * Injects a ChargedAccountFragment with seven dependencies, all set through static helpers of its
 * base-class injectors. The constructor or create captures the providers, and they are read only
 * when injectMembers runs, one get each. Six values go to MvpFragment_MembersInjector, and the
 * IChargedAccountViewPresenter goes to MvpSimpleFragment_MembersInjector. No setter is declared
 * here, so the fields filled are exactly those those helpers write.
 */
package ru.lorrevio.client.v3.ui.topup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargedAccountViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class ChargedAccountFragment_MembersInjector implements MembersInjector<ChargedAccountFragment> {
  /**
   * First provider read; its DispatchingAndroidInjector<Object> is stored on the base fragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory for the base fragment, read second.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * Supplies the RateTriggerPresenter, the last of the six base-fragment values.
   */
  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed to IChargedAccountViewPresenter, so a binding for any other presenter interface cannot
   * be passed in here.
   */
  public final Provider<IChargedAccountViewPresenter> presenterProvider;

  /**
   * Keeps the seven providers without calling them; a null one is only noticed when injectMembers
   * calls get on it.
   */
  public ChargedAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChargedAccountViewPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor, with the arguments in the same order.
   */
  public static MembersInjector<ChargedAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChargedAccountViewPresenter> presenterProvider) {
    return new ChargedAccountFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  /**
   * If a get throws, the fields set before it keep their values and the later ones are not
   * written.
   */
  @Override
  public void injectMembers(ChargedAccountFragment instance) {
    // Order follows the class hierarchy: the six MvpFragment fields, then the presenter. Every
    // get is called on each injection, so injecting the same fragment twice replaces all five
    // fields.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter setter comes from MvpSimpleFragment_MembersInjector, so it runs only after all
    // MvpFragment fields are set.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
