/*
 * Turns five providers into a ChatPhotoAttachViewModel. The constructor and create() only store
 * the providers; nothing is fetched until get(), which hands off to provideInstance(). Each call
 * fetches all five dependencies afresh, so whether objects are shared between view models is
 * decided by the providers, not here. newChatPhotoAttachViewModel() skips the providers for
 * callers that already hold the objects.
 */
package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.PhotoController;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener;
import ru.lorrevio.client.v3.ui.chat.photo.ChatPhotoAttachViewModel;
import unnamed.ChatMessagesApi;
import unnamed.ChatSupportApi;

/**
 * Each get() builds a new ChatPhotoAttachViewModel; the user and support chat sources, the photo controller and the notice listener come from their providers.
 */
public final class ChatPhotoAttachViewModel_Factory implements Factory<ChatPhotoAttachViewModel> {
  /**
   * Public and final, so it is set once by the constructor and readable by the wiring code; there
   * is no null check, so a null provider only fails at get().
   */
  public final Provider<ChatMessagesApi> chatUserNetworkSourceProvider;

  public final Provider<ChatSupportApi> chatSupportNetworkSourceProvider;

  public final Provider<PhotoController> photoAlbumControllerProvider;

  /**
   * Passed through to the view model as its fourth constructor argument, between the photo
   * controller and the notice listener.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ApiNoticeListener> apiNoticeListenerProvider;

  public ChatPhotoAttachViewModel_Factory(Provider<ChatMessagesApi> chatUserNetworkSourceProvider,
      Provider<ChatSupportApi> chatSupportNetworkSourceProvider,
      Provider<PhotoController> photoAlbumControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    this.chatUserNetworkSourceProvider = chatUserNetworkSourceProvider;
    this.chatSupportNetworkSourceProvider = chatSupportNetworkSourceProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiNoticeListenerProvider = apiNoticeListenerProvider;
  }

  @Override
  public ChatPhotoAttachViewModel get() {
    return provideInstance(chatUserNetworkSourceProvider, chatSupportNetworkSourceProvider, photoAlbumControllerProvider, navigatorProvider, apiNoticeListenerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in declaration order; if any
   * get() throws, the exception propagates and the dependencies already fetched are discarded.
   */
  public static ChatPhotoAttachViewModel provideInstance(Provider<ChatMessagesApi> chatUserNetworkSourceProvider,
      Provider<ChatSupportApi> chatSupportNetworkSourceProvider,
      Provider<PhotoController> photoAlbumControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    return new ChatPhotoAttachViewModel(chatUserNetworkSourceProvider.get(), chatSupportNetworkSourceProvider.get(), photoAlbumControllerProvider.get(), navigatorProvider.get(), apiNoticeListenerProvider.get());
  }

  public static ChatPhotoAttachViewModel_Factory create(Provider<ChatMessagesApi> chatUserNetworkSourceProvider,
      Provider<ChatSupportApi> chatSupportNetworkSourceProvider,
      Provider<PhotoController> photoAlbumControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider) {
    return new ChatPhotoAttachViewModel_Factory(chatUserNetworkSourceProvider, chatSupportNetworkSourceProvider, photoAlbumControllerProvider, navigatorProvider, apiNoticeListenerProvider);
  }

  /**
   * Takes ready objects and calls the same constructor as provideInstance(), so the view model can
   * be built by hand without any providers.
   */
  public static ChatPhotoAttachViewModel newChatPhotoAttachViewModel(ChatMessagesApi chatUserNetworkSource, ChatSupportApi chatSupportNetworkSource, PhotoController photoAlbumController, Navigator navigator, ApiNoticeListener apiNoticeListener) {
    return new ChatPhotoAttachViewModel(chatUserNetworkSource, chatSupportNetworkSource, photoAlbumController, navigator, apiNoticeListener);
  }
}
