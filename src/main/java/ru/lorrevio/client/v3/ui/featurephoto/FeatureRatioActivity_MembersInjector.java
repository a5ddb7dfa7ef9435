/*
 * Fills the injectable fields of a FeatureRatioActivity that exists already. The constructor or
 * create keeps ten javax.inject Providers in final fields. Each injectMembers call resolves them
 * with get() one at a time, assigning nine members through MvpActivity_MembersInjector and then
 * the screen presenter through MvpSimpleActivity_MembersInjector. The injector keeps no activity,
 * so it can be reused, and every use asks the providers again.
 */
package ru.lorrevio.client.v3.ui.featurephoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Fills a FeatureRatioActivity with the nine MvpActivity members followed by its screen presenter.
 * It follows the same layout as the other activity injectors; only the presenter type differs.
 */
public final class FeatureRatioActivity_MembersInjector implements MembersInjector<FeatureRatioActivity> {
  /**
   * Provider of the first member set by injectMembers. It is not resolved until then, so building
   * the injector does not create a factory.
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
   * Provider of the IFeatureRatioScreenPresenter. It is the only provider whose type sets this
   * injector apart from the FeaturePhotoActivity one.
   */
  public final Provider<IFeatureRatioScreenPresenter> screenPresenterProvider;

  /**
   * Assigns each argument to its matching final field. There are no null checks, so a null
   * provider fails with a NullPointerException at its get() call in injectMembers.
   */
  public FeatureRatioActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IFeatureRatioScreenPresenter> screenPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  /**
   * Returns a new injector built from the same ten arguments in the same order, starting with the
   * view-model factory and ending with the screen presenter.
   */
  public static MembersInjector<FeatureRatioActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IFeatureRatioScreenPresenter> screenPresenterProvider) {
    return new FeatureRatioActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, screenPresenterProvider);
  }

  /**
   * Each member is resolved and assigned before the next get() runs. If one provider throws, the
   * members assigned earlier stay in place and the rest, including the presenter, are left unset.
   */
  @Override
  public void injectMembers(FeatureRatioActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The screen presenter is assigned only after all nine MvpActivity members are in place.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, screenPresenterProvider.get());
  }
}
