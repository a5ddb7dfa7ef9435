/*
 * Fills the injected fields of a SocialAuthorizationFragment from providers stored at
 * construction. Each injectMembers call resolves its providers with get() and writes the results
 * in a fixed order. Six values go through MvpFragment_MembersInjector's static setters, then the
 * restart-after-auth interactor and the navigator go through this class's own static setters.
 * Nothing is resolved until injectMembers runs, so creating the injector creates no dependencies.
 * create is a static factory equal to calling the constructor.
 */
package ru.lorrevio.client.v3.ui.login.socialauth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class SocialAuthorizationFragment_MembersInjector implements MembersInjector<SocialAuthorizationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public final Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Parameter order must stay aligned with create, which forwards its arguments positionally. The
   * nine provider types are distinct, so a mismatch is a compile error.
   */
  public SocialAuthorizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
    this.restartAfterAuthInteractorProvider = restartAfterAuthInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SocialAuthorizationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new SocialAuthorizationFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, fingerprintInteractorProvider, restartAfterAuthInteractorProvider, navigatorProvider);
  }

  /**
   * The six MvpFragment fields are set first through that class's injector. Then
   * fingerprintInteractor, restartAfterAuthInteractor and navigator are set, which are declared on
   * this fragment.
   */
  @Override
  public void injectMembers(SocialAuthorizationFragment instance) {
    // These six go through MvpFragment_MembersInjector, the same setters the web-view and make-top
    // fragment injectors call. A change to that injector's setters must therefore be mirrored in
    // each of them.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Runs after the base fields, so an exception here leaves the fragment with its base fields
    // set but without a restart interactor or navigator.
    injectRestartAfterAuthInteractor(instance, restartAfterAuthInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }


  /**
   * Writes straight to the field on the instance, so the field must be visible to this package. It
   * is static, so it can be used without an injector object.
   */
  public static void injectRestartAfterAuthInteractor(SocialAuthorizationFragment instance,
      RestartAfterAuthInteractor restartAfterAuthInteractor) {
    instance.restartAfterAuthInteractor = restartAfterAuthInteractor;
  }

  /**
   * Same shape as the web-view injector's injectNavigator but typed to
   * SocialAuthorizationFragment, so each fragment class needs its own copy.
   */
  public static void injectNavigator(SocialAuthorizationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
