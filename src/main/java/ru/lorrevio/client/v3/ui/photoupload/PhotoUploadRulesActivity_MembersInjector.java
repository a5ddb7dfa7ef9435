/*
 * Sets the base members of a PhotoUploadRulesActivity. The injector stores nine Provider
 * references. On each injectMembers call it takes one value from each and passes it, with the
 * activity, to a static setter on MvpActivity_MembersInjector. The providers are read only at
 * injection time, so building the injector fetches nothing. The nine setter calls are the same,
 * and in the same order, as in the activity injectors here that also set a presenter.
 */
package ru.lorrevio.client.v3.ui.photoupload;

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
 * Injects a PhotoUploadRulesActivity with the nine MvpActivity-level members only. There is no
 * presenter provider, so nothing goes through MvpSimpleActivity_MembersInjector.
 */
public final class PhotoUploadRulesActivity_MembersInjector implements MembersInjector<PhotoUploadRulesActivity> {
  /**
   * The fields are final and are read only inside injectMembers. A provider cannot be replaced
   * once the injector exists.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * This is the last of the nine providers. With no presenter field, the navigator is the final
   * member that injectMembers sets.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * The nine provider parameters are in the same order as in the other activity injectors in this
   * package, minus the trailing presenter.
   */
  public PhotoUploadRulesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    // Each field takes the matching parameter. Because all nine types differ, a caller that passes
    // them misordered fails to compile.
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
   * This forwards the nine providers unchanged. Adding a presenter would need a new parameter here,
   * in the constructor and a matching setter call in injectMembers.
   */
  public static MembersInjector<PhotoUploadRulesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    // A new injector is made on every call; nothing is cached between calls.
    return new PhotoUploadRulesActivity_MembersInjector(
        viewModelFactoryProvider,
        sessionSettingsGatewayProvider,
        fragmentInjectorProvider,
        notificationControllerProvider,
        inlineNoticeProvider,
        noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
  }

  /**
   * Each call fetches every value afresh, one get() per provider, so several activities can be
   * injected by the same instance.
   */
  @Override
  public void injectMembers(PhotoUploadRulesActivity instance) {
    // The setters run in field order. A get() that throws stops the sequence and leaves the later
    // members, down to the navigator, unset.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The value from the session settings gateway provider is what injectInjector receives, the
    // same pairing as in the other activity injectors.
    MvpActivity_MembersInjector.injectInjector(
        instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(
        instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(
        instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
        instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // This ends the injection. Any member of PhotoUploadRulesActivity beyond these nine is not set
    // by this method.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
