/*
 * Fills the injectable fields of an OnboardingFragment from javax.inject providers, under Dagger's
 * MembersInjector contract. The constructor or create stores the providers, and injectMembers
 * reads them later, first passing six values to MvpFragment_MembersInjector, which accepts this
 * fragment type, and then writing the fragment's own fields through the static methods of this
 * class. The OnboardingUiFactory is fetched last of all. Every static inject method writes one
 * field directly and can be called without an injector instance.
 */
package ru.lorrevio.client.v3.ui.login;

import ru.lorrevio.client.ui.presenter.BiometricAuthPresenter;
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
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Its state is only the final provider fields, so the dependencies are fixed when the object is
 * built and can fill many fragments.
 */
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public final Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider;

  /**
   * Read last in injectMembers, so the UI factory is obtained only after every other value has
   * been fetched and written.
   */
  public final Provider<OnboardingUiFactory> onboardingUiFactoryProvider;

  /**
   * Stores the providers without calling any of them; a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public OnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<OnboardingUiFactory> onboardingUiFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
    this.restartAfterAuthInteractorProvider = restartAfterAuthInteractorProvider;
    this.onboardingUiFactoryProvider = onboardingUiFactoryProvider;
  }

  /**
   * Passes the providers to the constructor in the same order; since each has a distinct Provider
   * type, a wrong order fails to compile rather than mixing up dependencies.
   */
  public static MembersInjector<OnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<OnboardingUiFactory> onboardingUiFactoryProvider) {
    return new OnboardingFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, analyticsManagerProvider, navigatorProvider, fingerprintInteractorProvider, restartAfterAuthInteractorProvider, onboardingUiFactoryProvider);
  }

  /**
   * Values are fetched and written strictly in the order below; an exception from any get() stops
   * the method and leaves the later fields unset.
   */
  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Each get() resolves its value at this moment, so sharing between screens depends on the
    // scope of the binding, not on this class.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // From this call on the fields belong to OnboardingFragment and are set by this class's static
    // methods.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRestartAfterAuthInteractor(instance, restartAfterAuthInteractorProvider.get());
    injectOnboardingUiFactory(instance, onboardingUiFactoryProvider.get());
  }

  /**
   * Direct field write, so OnboardingFragment.analyticsManager must stay non-private and the
   * fragment must stay in this package.
   */
  public static void injectAnalyticsManager(OnboardingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Direct write; the navigator field needs the same package-level visibility.
   */
  public static void injectNavigator(OnboardingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }


  /**
   * Writes biometricAuthPresenter directly; like the others it needs a non-private field reachable
   * from this package.
   */
  public static void injectBiometricAuthPresenter(OnboardingFragment instance,
      BiometricAuthPresenter biometricAuthPresenter) {
    instance.biometricAuthPresenter = biometricAuthPresenter;
  }

  /**
   * Direct write of the restartAfterAuthInteractor field under the same visibility rule.
   */
  public static void injectRestartAfterAuthInteractor(OnboardingFragment instance,
      RestartAfterAuthInteractor restartAfterAuthInteractor) {
    instance.restartAfterAuthInteractor = restartAfterAuthInteractor;
  }

  /**
   * Direct write of the onboardingUiFactory field; the field must stay non-private for this to
   * compile.
   */
  public static void injectOnboardingUiFactory(OnboardingFragment instance,
      OnboardingUiFactory onboardingUiFactory) {
    instance.onboardingUiFactory = onboardingUiFactory;
  }
}
