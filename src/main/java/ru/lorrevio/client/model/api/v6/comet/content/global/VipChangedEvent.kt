/*
 * Push event carrying the VIP flag from JSON "status"; it reports its content type as TYPE_GLOBAL.
 */
package ru.lorrevio.client.model.api.v6.comet.content.global

import ru.lorrevio.client.model.api.IVipChangedEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

/**
 * Событие при изменении VIP-статуса.
 */
class VipChangedEvent : ChannelContent(), IGlobalContent, IVipChangedEvent {

    /**
     * Наличие VIP-статуса.
     */
    @SerializedName("status")
    override var hasVip: Boolean = false
        /**
         * Outside code can only read the flag, which stays false when the JSON omits "status".
         */
        private set

    override val contentType: Int
        @IGlobalContent.ContentType
        get() = IGlobalContent.TYPE_GLOBAL
}
