/*
 * Extends notice listening with handling a single notice and joining or leaving the notice
 * channel.
 */
package ru.lorrevio.client.v3.domain.controller.notice

import ru.lorrevio.client.v2.network.api.data.INotice

interface ApiNoticeHandler: ApiNoticeListener {

    fun handle(apiNotice: INotice)
    fun subscribeToNoticeChannel()
    fun unsubscribeFromNoticeChannel()
}
