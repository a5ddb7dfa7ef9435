/*
 * Defines the notice data model and a Builder that copies an existing notice, lets targetScreen,
 * timestamp and localInfo be replaced, and produces a new anonymous INotice from those values.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.data.notice.LocalInfo
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v2.network.api.data.notice.Payload
import ru.lorrevio.client.v2.network.api.data.notice.Screen

/**
 * Base data model describing payload and additional info about notice.
 */
interface INotice {
    val noticeId: String?
    val type: NoticeType?
    val payload: Payload?
    val targetScreen: Screen?
    var timestamp: Long
    var localInfo: LocalInfo?

    class Builder(notice: INotice) {
        // noticeId, type and payload are read-only in the builder, so a rebuilt notice always
        // keeps the source's values for them.
        val noticeId = notice.noticeId
        val type = notice.type
        val payload = notice.payload
        var targetScreen = notice.targetScreen
        var timestamp = notice.timestamp
        var localInfo = notice.localInfo

        // Each build call creates a new object from the builder's current values, referencing the
        // same payload, screen and localInfo objects.
        fun build(): INotice = object : INotice {
            override val noticeId = this@Builder.noticeId
            override val type = this@Builder.type
            override val payload = this@Builder.payload
            override val targetScreen = this@Builder.targetScreen
            // timestamp and localInfo stay mutable on the built notice and no longer follow the
            // builder once built.
            override var timestamp = this@Builder.timestamp
            override var localInfo = this@Builder.localInfo
        }
    }
}
