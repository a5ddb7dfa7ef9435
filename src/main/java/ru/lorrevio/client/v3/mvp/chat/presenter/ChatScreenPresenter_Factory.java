/*
 * Wraps one provider of the chat screen view: each get() fetches the view and passes it to a new
 * ChatScreenPresenter, and newChatScreenPresenter() does the same with a view supplied directly.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen;

public final class ChatScreenPresenter_Factory implements Factory<ChatScreenPresenter> {
  public final Provider<IChatScreen> viewProvider;

  public ChatScreenPresenter_Factory(Provider<IChatScreen> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatScreenPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ChatScreenPresenter provideInstance(Provider<IChatScreen> viewProvider) {
    return new ChatScreenPresenter(viewProvider.get());
  }

  /**
   * Stores the provider only; the view is not requested until get() runs.
   */
  public static ChatScreenPresenter_Factory create(Provider<IChatScreen> viewProvider) {
    return new ChatScreenPresenter_Factory(viewProvider);
  }

  public static ChatScreenPresenter newChatScreenPresenter(IChatScreen view) {
    return new ChatScreenPresenter(view);
  }
}
