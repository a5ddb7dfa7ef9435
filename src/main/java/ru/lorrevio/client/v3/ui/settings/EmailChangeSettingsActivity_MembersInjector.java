/*
 * Supplies an EmailChangeSettingsActivity with nine dependencies taken from javax.inject
 * Providers. create builds the injector through the constructor, which just saves the providers in
 * final fields. injectMembers then reads every provider once and passes the value to the matching
 * static setter on MvpActivity_MembersInjector. The fields, constructor parameters, create
 * parameters and setter calls all follow one order. The code matches
 * PasswordChangeSettingsActivity_MembersInjector line for line apart from the target type.
 */
package ru.lorrevio.client.v3.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Sets the nine members handled by MvpActivity_MembersInjector on an EmailChangeSettingsActivity.
 * Unlike the developer and selectable activity injectors, it has no presenter step.
 */
public final class EmailChangeSettingsActivity_MembersInjector implements MembersInjector<EmailChangeSettingsActivity> {
  /**
   * Public final provider fields, assigned once in the constructor and read only by injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value is passed to MvpActivity_MembersInjector.injectInjector in injectMembers.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * The navigator provider is the last field, and the last one read in injectMembers.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Only records the providers; no get() happens here, so building the injector resolves no
   * dependencies.
   */
  public EmailChangeSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Forwards the nine providers in constructor order. A new parameter has to be added to both lists
   * in the same place.
   */
  public static MembersInjector<EmailChangeSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    // Each Provider here has a different type argument, so a misplaced argument does not compile.
    return new EmailChangeSettingsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
  }

  /**
   * One get() per provider on each call, in field order, with no presenter step after the
   * navigator. If any get() or setter throws, the later members stay unset.
   */
  @Override
  public void injectMembers(EmailChangeSettingsActivity instance) {
    // The first value requested, so the view-model factory's provider resolves before the others
    // in each call.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // The final step: once the navigator is set, all nine members are in place.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
