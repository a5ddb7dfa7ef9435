/*
 * Eleven providers arrive in a fixed positional order shared by the constructor and create. They
 * are stored untouched until injectMembers, which calls get() on each exactly once per call and
 * passes the value to a static setter. The base setters live on the MvpActivity and
 * MvpSimpleActivity injectors. Only the bottom-sheet interactor has its setter in this class, and
 * that setter is public and static, so other code can set the field on a ChatActivity without an
 * injector instance.
 */
package ru.lorrevio.client.v3.ui.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Injects three layers in turn: nine members of the MVP activity base, then the simple-activity
 * presenter, then the activity's own bottom-sheet interactor.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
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
   * Typed as IChatScreenPresenter, the type the simple-activity layer's setter receives. The chat
   * fragment's injector uses IChatScreenViewPresenter instead, so the two screens draw their
   * presenters from different providers.
   */
  public final Provider<IChatScreenPresenter> presenterProvider;

  /**
   * This provider is separate from the one given to the chat fragment's injector, so the activity
   * and the fragment hold the same interactor only if both providers return the same object.
   * ChatBottomSheetInteractor_Factory.get builds a new one on every call.
   */
  public final Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider;

  /**
   * The order here starts with the view-model factory, unlike the fragment injectors in this
   * package, which start with the fragment injector. Each class's create must mirror its own
   * constructor.
   */
  public ChatActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IChatScreenPresenter> presenterProvider,
      Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider) {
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
    this.bottomSheetInteractorProvider = bottomSheetInteractorProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IChatScreenPresenter> presenterProvider,
      Provider<ChatBottomSheetInteractor> bottomSheetInteractorProvider) {
    return new ChatActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider, bottomSheetInteractorProvider);
  }

  /**
   * Base members are set before the presenter and the activity's own field, so every inherited
   * member is already in place when the last setter runs. A throw from any get() stops the chain
   * at that line and leaves the later members unset.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter goes through the simple-activity layer's setter, not one declared in this
    // class.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectBottomSheetInteractor(instance, bottomSheetInteractorProvider.get());
  }

  /**
   * Writes the field directly, so ChatActivity.bottomSheetInteractor must be visible from this
   * package. The argument is stored as given, with no null check, and a second call replaces the
   * first value.
   */
  public static void injectBottomSheetInteractor(ChatActivity instance,
      ChatBottomSheetInteractor bottomSheetInteractor) {
    instance.bottomSheetInteractor = bottomSheetInteractor;
  }
}
