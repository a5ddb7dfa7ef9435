/*
 * A stateless factory whose create always returns the one shared INSTANCE, while get,
 * provideInstance and newChatBottomSheetInteractor each build a new ChatBottomSheetInteractor on
 * every call.
 */
package ru.lorrevio.client.v3.ui.chat;

import dagger.internal.Factory;

public final class ChatBottomSheetInteractor_Factory implements Factory<ChatBottomSheetInteractor> {
  public static final ChatBottomSheetInteractor_Factory INSTANCE = new ChatBottomSheetInteractor_Factory();

  @Override
  public ChatBottomSheetInteractor get() {
    return provideInstance();
  }

  public static ChatBottomSheetInteractor_Factory create() {
    return INSTANCE;
  }

  public static ChatBottomSheetInteractor provideInstance() {
    return new ChatBottomSheetInteractor();
  }

  public static ChatBottomSheetInteractor newChatBottomSheetInteractor() {
    return new ChatBottomSheetInteractor();
  }
}
