/*
 * Fills a LockUserFragment from stored Providers. It first passes six values to
 * MvpFragment_MembersInjector's static setters, then sets the navigator and notice interactor
 * through this class's own static setters. All ten providers are captured by the constructor, and
 * get is called only inside injectMembers, once per member written. Calling injectMembers again on
 * the same fragment fetches fresh values and overwrites the same eight fields in the same order.
 */
package ru.lorrevio.client.v3.ui.lockuser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

import ru.lorrevio.client.navigation.Navigator;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills a LockUserFragment: the six MvpFragment members, then the presenter from
 * MvpSimpleFragment, then its own account gateway.
 */
public final class LockUserFragment_MembersInjector implements MembersInjector<LockUserFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ILockUserViewPresenter> presenterProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Its value is written by this class's injectNavigator, because the navigator field is set on
   * LockUserFragment rather than through MvpFragment's setters.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Its value is written by injectNoticeInteractor, the last step of injectMembers.
   */
  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Stores ten providers without calling get. The order must match create.
   */
  public LockUserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ILockUserViewPresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Wraps the constructor. Each Provider parameter has its own type argument, so the compiler
   * rejects a reordered call.
   */
  public static MembersInjector<LockUserFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ILockUserViewPresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new LockUserFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, accountGatewayProvider, navigatorProvider, noticeInteractorProvider);
  }

  /**
   * The six MvpFragment setters run first, then the two LockUserFragment fields. A throwing
   * provider halts injection with the earlier fields already assigned.
   */
  @Override
  public void injectMembers(LockUserFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // First of the fragment's own members. It is set only after every MvpFragment field is filled.
    injectNavigator(instance, navigatorProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  /**
   * Assigns the field directly. This works only while the field stays non-private and both classes
   * share the lockuser package.
   */
  public static void injectNavigator(LockUserFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct assignment as injectNavigator, with the same package-visibility requirement on the
   * noticeInteractor field.
   */
  public static void injectNoticeInteractor(LockUserFragment instance, NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
