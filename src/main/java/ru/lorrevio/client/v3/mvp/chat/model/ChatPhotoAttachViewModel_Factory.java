package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.ui.chat.photo.ChatPhotoAttachViewModel;

/**
 * Builds a ChatPhotoAttachViewModel from chat and photo album controller providers.
 */
public final class ChatPhotoAttachViewModel_Factory implements Factory<ChatPhotoAttachViewModel> {
  public final Provider<ChatController> chatControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public ChatPhotoAttachViewModel_Factory(Provider<ChatController> chatControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    this.chatControllerProvider = chatControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
  }

  @Override
  public ChatPhotoAttachViewModel get() {
    // Each call asks both providers again. Whether the controllers are shared between view models
    // depends on how those providers are bound.
    return provideInstance(chatControllerProvider, photoAlbumControllerProvider);
  }

  public static ChatPhotoAttachViewModel_Factory create(
      Provider<ChatController> chatControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    return new ChatPhotoAttachViewModel_Factory(chatControllerProvider, photoAlbumControllerProvider);
  }

  /**
   * Argument order must match the constructor: chat controller first, then photo album controller.
   */
  public static ChatPhotoAttachViewModel provideInstance(
      Provider<ChatController> chatControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider) {
    return new ChatPhotoAttachViewModel(chatControllerProvider.get(), photoAlbumControllerProvider.get());
  }

  public static ChatPhotoAttachViewModel newChatPhotoAttachViewModel(
      ChatController chatController, PhotoAlbumController photoAlbumController) {
    return new ChatPhotoAttachViewModel(chatController, photoAlbumController);
  }
}
