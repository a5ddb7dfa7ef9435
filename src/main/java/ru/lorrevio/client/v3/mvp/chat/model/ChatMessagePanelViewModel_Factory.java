/*
 * Supplies ChatMessagePanelViewModel objects that need no dependencies; each get() or
 * provideInstance() call constructs a new one.
 */
package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

public final class ChatMessagePanelViewModel_Factory implements Factory<ChatMessagePanelViewModel> {
  /**
   * One shared factory with no state; create() returns it instead of allocating another.
   */
  public static final ChatMessagePanelViewModel_Factory INSTANCE = new ChatMessagePanelViewModel_Factory();

  @Override
  public ChatMessagePanelViewModel get() {
    return provideInstance();
  }

  public static ChatMessagePanelViewModel_Factory create() {
    return INSTANCE;
  }

  public static ChatMessagePanelViewModel provideInstance() {
    return new ChatMessagePanelViewModel();
  }

  public static ChatMessagePanelViewModel newChatMessagePanelViewModel() {
    return new ChatMessagePanelViewModel();
  }
}
