/*
 * Produces StickerViewModel objects from a single chat controller provider; get() asks the
 * provider once per call and wraps the result in a new view model, while newStickerViewModel()
 * takes a controller directly.
 */
package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ChatController;

public final class StickerViewModel_Factory implements Factory<StickerViewModel> {
  public final Provider<ChatController> chatControllerProvider;

  public StickerViewModel_Factory(Provider<ChatController> chatControllerProvider) {
    this.chatControllerProvider = chatControllerProvider;
  }

  @Override
  public StickerViewModel get() {
    return provideInstance(chatControllerProvider);
  }

  public static StickerViewModel_Factory create(Provider<ChatController> chatControllerProvider) {
    return new StickerViewModel_Factory(chatControllerProvider);
  }

  /**
   * If the provider hands back a shared controller, every view model built here uses that same
   * controller.
   */
  public static StickerViewModel provideInstance(Provider<ChatController> chatControllerProvider) {
    return new StickerViewModel(chatControllerProvider.get());
  }

  public static StickerViewModel newStickerViewModel(ChatController chatController) {
    return new StickerViewModel(chatController);
  }
}
