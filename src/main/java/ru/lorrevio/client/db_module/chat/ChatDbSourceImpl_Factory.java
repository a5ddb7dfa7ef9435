/*
 * Supplies ChatDbSourceImpl through a stored ChatDao provider. get fetches a DAO on each call and
 * hands it to newInstance, which code can also call directly with a DAO it already holds.
 */
package ru.lorrevio.client.db_module.chat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatDbSourceImpl_Factory implements Factory<ChatDbSourceImpl> {
    private final Provider<ChatDao> chatDaoProvider;

    private ChatDbSourceImpl_Factory(Provider<ChatDao> chatDaoProvider) {
        this.chatDaoProvider = chatDaoProvider;
    }

    public static ChatDbSourceImpl_Factory create(Provider<ChatDao> chatDaoProvider) {
        return new ChatDbSourceImpl_Factory(chatDaoProvider);
    }

    public static ChatDbSourceImpl newInstance(ChatDao chatDao) {
        return new ChatDbSourceImpl(chatDao);
    }

    @Override
    public ChatDbSourceImpl get() {
        return newInstance(chatDaoProvider.get());
    }
}
