/*
 * Fills a ViewStreamActivity's injected members from ten providers held in final fields. The
 * constructor, or the static create factory, only stores the providers. injectMembers then calls
 * get() on each provider in turn and hands the result to a static setter. Nine values go through
 * MvpActivity_MembersInjector helpers, and the screen presenter goes last through
 * MvpSimpleActivity_MembersInjector. The two other activity injectors in this package tree use the
 * same nine steps in the same order, without the presenter step.
 */
package ru.lorrevio.client.v3.ui.stream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.stream.presenter.IViewStreamScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Injects a ViewStreamActivity from ten providers. Only providers are held, so no dependency is
 * resolved until injectMembers runs.
 */
public final class ViewStreamActivity_MembersInjector implements MembersInjector<ViewStreamActivity> {
  /**
   * Each provider field is written once by the constructor and read in injectMembers. Because only
   * providers are kept, every injection asks them again, and the fields themselves never change.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * This is the one provider whose value is passed to MvpSimpleActivity_MembersInjector instead of
   * MvpActivity_MembersInjector.
   */
  public final Provider<IViewStreamScreenPresenter> viewStreamPresenterProvider;

  /**
   * No argument is checked here, so a null provider is accepted and only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ViewStreamActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IViewStreamScreenPresenter> viewStreamPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewStreamPresenterProvider = viewStreamPresenterProvider;
  }

  /**
   * Builds the same object the constructor does, with the arguments in the same order. Every
   * provider has a different type argument, so passing them in the wrong order fails to compile
   * instead of mixing up members.
   */
  public static MembersInjector<ViewStreamActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IViewStreamScreenPresenter> viewStreamPresenterProvider) {
    return new ViewStreamActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, viewStreamPresenterProvider);
  }

  /**
   * Each get() runs once per call, in statement order. If one provider throws, the members set
   * before it stay set and the later ones keep their previous values. Whether get() returns a new
   * or a shared object is decided by the provider's binding, not by this class.
   */
  @Override
  public void injectMembers(ViewStreamActivity instance) {
    // The nine fields declared on MvpActivity are set first, through that class's static helpers.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This runs last, so the presenter is written only after all nine MvpActivity members already
    // hold their values from this call.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, viewStreamPresenterProvider.get());
  }
}
