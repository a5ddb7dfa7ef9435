/*
 * Fills the members of a SocialUploadPhotosActivity through Dagger's MembersInjector interface.
 * The constructor or create stores ten Provider references. Each injectMembers call fetches one
 * value from each provider and hands it, with the activity, to a static setter. The first nine go
 * through MvpActivity_MembersInjector and the presenter goes through
 * MvpSimpleActivity_MembersInjector. Nothing is fetched while the injector is built, so an
 * unsatisfiable binding surfaces only when an activity is injected.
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
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Injects a SocialUploadPhotosActivity. It sets the same nine MvpActivity-level members as the
 * photo upload activity, plus a presenter typed to ISocialUploadPhotosScreenPresenter.
 */
public final class SocialUploadPhotosActivity_MembersInjector implements MembersInjector<SocialUploadPhotosActivity> {
  /**
   * The provider fields are final, so the providers are fixed at construction. They are read only
   * inside injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  /**
   * This field holds a Provider of InlineNoticeProvider, despite lacking the Provider suffix that
   * the other field names carry.
   */
  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Only this provider's type is specific to the social upload screen. The other nine match the
   * photo upload activity injector field for field.
   */
  public final Provider<ISocialUploadPhotosScreenPresenter> presenterProvider;

  /**
   * All ten parameter types differ, so a call that passes the providers in the wrong order is
   * rejected by the compiler.
   */
  public SocialUploadPhotosActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISocialUploadPhotosScreenPresenter> presenterProvider) {
    // Each field is assigned from its matching parameter. The injector keeps no other state, so
    // one instance can inject many activities.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This only forwards the ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<SocialUploadPhotosActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISocialUploadPhotosScreenPresenter> presenterProvider) {
    // Each call creates a separate injector; no instance is reused across calls.
    return new SocialUploadPhotosActivity_MembersInjector(
        viewModelFactoryProvider,
        sessionSettingsGatewayProvider,
        fragmentInjectorProvider,
        notificationControllerProvider,
        inlineNoticeProvider,
        noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider,
        presenterProvider);
  }

  /**
   * Every call asks each provider for a value, one get() per provider. Whether activities end up
   * sharing an instance depends on the providers, not on this method.
   */
  @Override
  public void injectMembers(SocialUploadPhotosActivity instance) {
    // The base setters run in declaration order. If any get() throws, the setters after it are
    // skipped, and later members, including the presenter, stay unset.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The value from sessionSettingsGatewayProvider is what injectInjector receives, the same
    // pairing as in the other activity injectors.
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
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, once all nine MvpActivity-level members are in place.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
