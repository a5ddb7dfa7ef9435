/*
 * Builds ChatPhotoAttachPresenter objects from providers of the photo-attach screen, the navigator
 * and the API notice listener. Only get() and provideInstance() touch the providers; each call
 * fetches all three and constructs a new presenter, while newChatPhotoAttachPresenter() works from
 * objects the caller already has.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener;
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen;

public final class ChatPhotoAttachPresenter_Factory implements Factory<ChatPhotoAttachPresenter> {
  /**
   * Supplies the screen the presenter is bound to; it is fetched on every get(), so each presenter
   * receives whatever this provider returns at that moment.
   */
  public final Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ApiNoticeListener> apiNoticeListenerProvider;

  public ChatPhotoAttachPresenter_Factory(
      Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    this.chatPhotoAttachScreenProvider = chatPhotoAttachScreenProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiNoticeListenerProvider = apiNoticeListenerProvider;
  }

  @Override
  public ChatPhotoAttachPresenter get() {
    return provideInstance(chatPhotoAttachScreenProvider, navigatorProvider, apiNoticeListenerProvider);
  }

  public static ChatPhotoAttachPresenter_Factory create(
      Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    return new ChatPhotoAttachPresenter_Factory(chatPhotoAttachScreenProvider, navigatorProvider, apiNoticeListenerProvider);
  }

  /**
   * Fetches the screen, then the navigator, then the listener; if a later provider throws, the
   * earlier results are dropped and no presenter is made.
   */
  public static ChatPhotoAttachPresenter provideInstance(
      Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    return new ChatPhotoAttachPresenter(chatPhotoAttachScreenProvider.get(), navigatorProvider.get(), apiNoticeListenerProvider.get());
  }

  /**
   * Skips every provider and uses the three arguments as given.
   */
  public static ChatPhotoAttachPresenter newChatPhotoAttachPresenter(
      IChatPhotoAttachScreen chatPhotoAttachScreen, Navigator navigator,
      ApiNoticeListener apiNoticeListener) {
    return new ChatPhotoAttachPresenter(chatPhotoAttachScreen, navigator, apiNoticeListener);
  }
}
