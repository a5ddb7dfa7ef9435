package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

/**
 * Marks any data object as a notice holder.
 */
interface INoticeHolder {
    /**
     * Null means there is no notice, and hasNotice() checks exactly that.
     */
    val notice: ApiNotice?

    fun hasNotice() = notice != null
}
