/*
 * Each channel name is used directly as the storage key, holding one Long cursor per channel.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import unnamed.ChannelCursorStore

/**
 * Хранит курсоры событий для WS Comet каналов
 */
class CometChannelPreferences(
    context: Context
) : BasePreferences(context, "preferences.comet.channel"), ChannelCursorStore {

    override fun saveCursor(channelName: String, cursor: Long) = storage.putLong(channelName, cursor)

    /**
     * A channel with no saved cursor yields 0.
     */
    override fun getCursor(channelName: String): Long = storage.getLong(channelName, 0)

    companion object
}
