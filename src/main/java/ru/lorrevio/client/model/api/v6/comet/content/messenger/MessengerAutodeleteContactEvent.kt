package ru.lorrevio.client.model.api.v6.comet.content.messenger

import ru.lorrevio.client.model.api.IAutodeleteContactEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Событие удаления контакта по причине истечения времени жизни диалога.
 */
class MessengerAutodeleteContactEvent(

    /**
     * Идентификатор диалога.
     */
    @SerializedName("contactId")
    override val contactId: Long,

    /**
     * Идентификатор стороны контакта.
     */
    @SerializedName("contactUserId")
    override val contactUserId: Long
) : ChannelContent(), IMessengerContent, IAutodeleteContactEvent
