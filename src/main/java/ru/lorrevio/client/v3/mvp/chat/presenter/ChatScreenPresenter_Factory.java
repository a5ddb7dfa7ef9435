package ru.lorrevio.client.v3.mvp.chat.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen;

/**
 * Builds a ChatScreenPresenter from the chat screen and the RateAppInteractor.
 */
public final class ChatScreenPresenter_Factory implements Factory<ChatScreenPresenter> {
  public final Provider<IChatScreen> chatScreenProvider;

  public final Provider<RateAppInteractor> rateAppInteractorProvider;

  public ChatScreenPresenter_Factory(Provider<IChatScreen> chatScreenProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider) {
    this.chatScreenProvider = chatScreenProvider;
    this.rateAppInteractorProvider = rateAppInteractorProvider;
  }

  @Override
  public ChatScreenPresenter get() {
    return provideInstance(chatScreenProvider, rateAppInteractorProvider);
  }

  public static ChatScreenPresenter_Factory create(Provider<IChatScreen> chatScreenProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider) {
    return new ChatScreenPresenter_Factory(chatScreenProvider, rateAppInteractorProvider);
  }

  /**
   * Both providers are queried on every call, screen first. A throwing provider means no presenter
   * is returned.
   */
  public static ChatScreenPresenter provideInstance(Provider<IChatScreen> chatScreenProvider,
      Provider<RateAppInteractor> rateAppInteractorProvider) {
    return new ChatScreenPresenter(chatScreenProvider.get(), rateAppInteractorProvider.get());
  }

  /**
   * Takes resolved instances and does no provider lookups.
   */
  public static ChatScreenPresenter newChatScreenPresenter(IChatScreen chatScreen,
      RateAppInteractor rateAppInteractor) {
    return new ChatScreenPresenter(chatScreen, rateAppInteractor);
  }
}
