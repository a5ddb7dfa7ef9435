/*
 * Fills the injectable fields of a LoginFragment from a fixed set of javax.inject providers, under
 * Dagger's MembersInjector contract. The constructor or the static create method stores the
 * providers without calling them, and they are read only when injectMembers runs, so one injector
 * object can fill many fragment instances. injectMembers first hands six values to
 * MvpFragment_MembersInjector, which accepts this fragment type, and then writes four
 * LoginFragment fields through the static inject methods of this class. Those static methods are
 * public and can be called on their own, without an injector instance.
 */
package ru.lorrevio.client.v3.ui.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * The only state is the final provider fields, so the set of dependencies is fixed once the object
 * is built.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Its value is not written by this class but passed to
   * MvpFragment_MembersInjector.injectFragmentInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  /**
   * No null checks are made here; a null provider shows up only as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.restartAfterAuthInteractorProvider = restartAfterAuthInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  /**
   * Forwards each provider to the constructor in the same order; every parameter has a distinct
   * Provider type, so two arguments in the wrong order fail to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new LoginFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, noticeInteractorProvider, analyticsManagerProvider, restartAfterAuthInteractorProvider, navigatorProvider, fingerprintInteractorProvider);
  }

  /**
   * Values are fetched and written one at a time in the order below; if a provider's get() throws,
   * the fields after it stay unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() asks the binding behind the provider for a value at this moment, so whether the
    // fragment shares an instance with other objects depends on that binding's scope, not on this
    // class.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // From here on the fields belong to LoginFragment itself and are written by this class's own
    // static methods.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRestartAfterAuthInteractor(instance, restartAfterAuthInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so LoginFragment.noticeInteractor must stay non-private and
   * LoginFragment must stay in this package, or this class no longer compiles.
   */
  public static void injectNoticeInteractor(LoginFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * Same direct write as above; the analyticsManager field has the same visibility rule.
   */
  public static void injectAnalyticsManager(LoginFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same direct write; the restartAfterAuthInteractor field must stay reachable from this package.
   */
  public static void injectRestartAfterAuthInteractor(LoginFragment instance,
      RestartAfterAuthInteractor restartAfterAuthInteractor) {
    instance.restartAfterAuthInteractor = restartAfterAuthInteractor;
  }

  /**
   * Same direct write; the navigator field must stay reachable from this package.
   */
  public static void injectNavigator(LoginFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

}
