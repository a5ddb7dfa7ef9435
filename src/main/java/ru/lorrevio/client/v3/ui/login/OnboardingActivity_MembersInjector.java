/*
 * Fills the injectable fields of an OnboardingActivity from ten javax.inject providers, under
 * Dagger's MembersInjector contract. The providers are stored at construction and are read only
 * when injectMembers runs. Nine values go through the static methods of
 * MvpActivity_MembersInjector, which accepts this activity type, and the last one, the
 * FingerprintInteractor, is written by this class's own static method. The calls run in a fixed
 * sequence, and a provider that throws stops injection and leaves every later field unset.
 */
package ru.lorrevio.client.v3.ui.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Holds only final provider fields, so one instance can fill any number of activities with values
 * from the same bindings.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value is handed to MvpActivity_MembersInjector.injectInjector, so the target method does
   * not share the provider's name.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  /**
   * Stores the providers without calling them and without null checks; a null provider fails only
   * when injectMembers reaches it.
   */
  public OnboardingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order; each has a
   * distinct Provider type, so a swapped pair fails to compile.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new OnboardingActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, fingerprintInteractorProvider);
  }

  /**
   * Each get() below asks its binding for a value at call time; whether the activity shares an
   * instance with other objects depends on that binding's scope.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The gateway goes to the method named injectInjector; when editing, match provider and target
    // by this call, not by name.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The only field this class writes itself, fetched after every MvpActivity_MembersInjector
    // call has finished.
    injectFingerprintInteractor(instance, fingerprintInteractorProvider.get());
  }

  /**
   * Writes the field directly, so OnboardingActivity.fingerprintInteractor must stay non-private
   * and the activity must stay in this package, or this class no longer compiles.
   */
  public static void injectFingerprintInteractor(OnboardingActivity instance,
      FingerprintInteractor fingerprintInteractor) {
    instance.fingerprintInteractor = fingerprintInteractor;
  }
}
