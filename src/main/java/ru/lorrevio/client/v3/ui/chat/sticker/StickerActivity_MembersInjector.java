/*
 * Populates a StickerActivity from ten providers: nine values go to fields it inherits from
 * MvpActivity and one goes to its own accountGateway field. Providers are held, not resolved,
 * until injectMembers, so one injector can fill many activities, each receiving whatever the
 * providers return at that moment. The public static injectAccountGateway lets code set that
 * single field without constructing the injector.
 */
package ru.lorrevio.client.v3.ui.chat.sticker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;

/**
 * Fills a StickerActivity. It sets the nine MvpActivity fields through MvpActivity_MembersInjector,
 * then sets accountGateway through the static method below. No presenter is
 * injected here, unlike ChatAttachPhotoActivity.
 */
public final class StickerActivity_MembersInjector implements MembersInjector<StickerActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value reaches the MvpActivity field called injector through injectInjector, although this
   * provider is named after the gateway.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The only provider here whose value lands on a field that StickerActivity declares itself.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Keeps each provider without resolving it, so building the injector succeeds even if a provider
   * is null or would throw. Any such failure appears on the first injectMembers call.
   */
  public StickerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider, Provider<IAccountGateway> accountGatewayProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Returns a new injector per call, typed as MembersInjector<StickerActivity>. The ten parameters
   * carry distinct type arguments, so a swapped pair is a compile error.
   */
  public static MembersInjector<StickerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider, Provider<IAccountGateway> accountGatewayProvider) {
    return new StickerActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, accountGatewayProvider);
  }

  /**
   * Each call asks all ten providers again. Example: if accountGatewayProvider.get throws, the
   * nine MvpActivity fields already hold fresh values, while accountGateway keeps whatever it held
   * before, because the exception stops the method.
   */
  @Override
  public void injectMembers(StickerActivity instance) {
    // These nine setters accept a StickerActivity because it is an MvpActivity. This class
    // declares no setters of its own for inherited fields.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity's own field comes after the inherited ones. When its provider runs, all nine
    // base fields are already assigned.
    injectAccountGateway(instance, accountGatewayProvider.get());
  }

  /**
   * A plain field write with no null check; a second call overwrites the first value.
   * StickerActivity is in this package, so the field is assigned directly instead of through a
   * base-class setter.
   */
  public static void injectAccountGateway(StickerActivity instance,
      IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }
}
