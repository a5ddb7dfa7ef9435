/*
 * Holds a channel event listing the message ids removed from the conversation with contactUserId.
 * Both properties are filled from JSON keys of the same names and are exposed through the
 * messenger and remove-messages interfaces.
 */
package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class MessengerRemoveMessagesEvent(@SerializedName("contactUserId") override val contactUserId:Long,
                                   @SerializedName("removedMessagesIds") override val removedMessagesIds: List<Long>) : ChannelContent(), IMessengerContent,IRemoveMessagesEvent{

    /**
     * Shows both values, with the id list printed by List.toString, e.g. removedMessagesIds = [5,
     * 7].
     */
    override fun toString(): String {
        return "MessengerRemoveMessagesEvent { contactUserId = $contactUserId, removedMessagesIds = $removedMessagesIds }"
    }

}
