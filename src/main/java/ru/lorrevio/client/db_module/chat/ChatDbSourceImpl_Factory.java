package ru.lorrevio.client.db_module.chat;

import unnamed.Factory;
import unnamed.Provider2;

public final class ChatDbSourceImpl_Factory implements Factory<ChatDbSourceImpl> {
    private final Provider2<ChatDao> chatDaoProvider;

    private ChatDbSourceImpl_Factory(Provider2<ChatDao> chatDaoProvider) {
        this.chatDaoProvider = chatDaoProvider;
    }

    public static ChatDbSourceImpl_Factory create(Provider2<ChatDao> chatDaoProvider) {
        return new ChatDbSourceImpl_Factory(chatDaoProvider);
    }

    public static ChatDbSourceImpl newInstance(ChatDao chatDao) {
        return new ChatDbSourceImpl(chatDao);
    }

    @Override
    public ChatDbSourceImpl get() {
        // The DAO provider is queried on each call, so each get() returns a fresh
        // ChatDbSourceImpl.
        return newInstance(chatDaoProvider.get());
    }
}
