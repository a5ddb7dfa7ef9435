/*
 * Holds a notice parsed from the v6 API for use as an INotice. Its id, type, payload and target
 * screen are all nullable.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.LocalInfo
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v2.network.api.data.notice.Payload
import ru.lorrevio.client.v2.network.api.data.notice.Screen
import com.google.gson.annotations.SerializedName

class NoticeResponse(

    @SerializedName("noticeId")
    override val noticeId: String?,

    @SerializedName("type")
    override val type: NoticeType?,

    @SerializedName("payload")
    override val payload: Payload?,

    @SerializedName("targetScreen")
    override val targetScreen: Screen?

) : RetrofitResponseApi6(), INotice {
    /**
     * Unlike the parsed fields, timestamp and localInfo are mutable so they can be set after
     * construction; they start as 0 and null.
     */
    override var timestamp: Long = 0

    override var localInfo: LocalInfo? = null
}
