/*
 * Content of a messenger channel event that carries one chat message. Gson fills it from the
 * msgid, time, contactListFlags and object keys, and callers read it through the IMessengerContent
 * and IMessageEvent getters.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger;

import ru.lorrevio.client.model.api.IMessageEvent;
import ru.lorrevio.client.model.api.IMessengerContent;
import ru.lorrevio.client.model.api.v5.chat.ContactListFlags;
import ru.lorrevio.client.model.api.v5.chat.Message;
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent;

import com.google.gson.annotations.SerializedName;

public class MessengerContentMessage extends ChannelContent
        implements IMessengerContent, IMessageEvent
{

    @SerializedName("msgid")
    private int mId;

    @SerializedName("time")
    private String mTime;

    @SerializedName("contactListFlags")
    private ContactListFlags contactListFlags;

    @SerializedName("object")
    private Message mMessage;

    @Override
    public int getMessageId() {
        return this.mId;
    }

    /**
     * The field is the v5 chat Message but is returned as the core entity Message type. This
     * compiles only because the former is assignable to the latter, so callers receive it under
     * the wider type.
     */
    @Override
    public ru.lorrevio.client.core_module.entities.chat.Message getMessage() {
        return this.mMessage;
    }

    @Override
    public String getTime() {
        return this.mTime;
    }

    @Override
    public ContactListFlags getContactListFlags() {
        return contactListFlags;
    }

    @Override
    public String toString() {
        return "MessengerContentMessage{"
                + "mMessage=" + mMessage
                + "}";
    }


}
