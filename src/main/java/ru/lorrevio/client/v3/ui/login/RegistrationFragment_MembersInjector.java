/*
 * Fills the injectable fields of a RegistrationFragment from ten javax.inject providers, under
 * Dagger's MembersInjector contract. The providers are stored by the constructor or create and
 * read only when injectMembers runs, so one injector can fill many fragments. injectMembers passes
 * six values to MvpFragment_MembersInjector, which accepts this fragment type, and then writes
 * four RegistrationFragment fields through the static methods of this class. A provider that
 * throws stops the sequence and leaves the later fields unset.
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
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * The only state is the final provider fields, fixed when the object is built.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Its value is passed to MvpFragment_MembersInjector.injectFragmentInjector rather than written
   * here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * No null checks: a null provider surfaces as a NullPointerException only when injectMembers
   * calls get() on it.
   */
  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.restartAfterAuthInteractorProvider = restartAfterAuthInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order; each has a distinct Provider
   * type, so a swapped pair fails to compile.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterAuthInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new RegistrationFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, analyticsManagerProvider, noticeInteractorProvider, restartAfterAuthInteractorProvider, navigatorProvider);
  }

  /**
   * Fields are fetched and written one at a time in the order below; an exception from any get()
   * leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Each get() resolves its value at call time, so whether the fragment shares an instance with
    // others depends on the binding's scope.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The remaining four fields are declared on RegistrationFragment and set by this class's own
    // static methods.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectRestartAfterAuthInteractor(instance, restartAfterAuthInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so RegistrationFragment.analyticsManager must stay non-private and
   * the fragment must stay in this package.
   */
  public static void injectAnalyticsManager(RegistrationFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Direct write; the noticeInteractor field needs the same visibility.
   */
  public static void injectNoticeInteractor(RegistrationFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * Direct write of the restartAfterAuthInteractor field under the same rule.
   */
  public static void injectRestartAfterAuthInteractor(RegistrationFragment instance,
      RestartAfterAuthInteractor restartAfterAuthInteractor) {
    instance.restartAfterAuthInteractor = restartAfterAuthInteractor;
  }

  /**
   * Direct write of the navigator field; making it private breaks compilation of this class.
   */
  public static void injectNavigator(RegistrationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
