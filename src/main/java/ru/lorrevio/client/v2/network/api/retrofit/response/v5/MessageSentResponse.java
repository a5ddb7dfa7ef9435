/*
 * Reports the outcome of sending a chat message: the new message id and the last message, returned
 * as the core message type.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.v5.chat.Message;
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult;

import com.google.gson.annotations.SerializedName;

public class MessageSentResponse extends RetrofitResponseApi5 implements IMessageSentResult {

    @SerializedName("sentMessageId")
    private int mSentMessageId;

    @SerializedName("lastMessage")
    private Message mMessage;

    /**
     * The int field is widened to long on return; a reply without the key gives 0.
     */
    @Override
    public long getSentMessageId() {
        return mSentMessageId;
    }

    @Override
    @Nullable
    public ru.lorrevio.client.core_module.entities.chat.Message getLastMessage() {
        return mMessage;
    }

}
