/*
 * Each getter returns the name of one comet channel as a plain string; together they cover chat
 * events, the folder counter, notices and stream blocking.
 */
package ru.lorrevio.client.core_module.comet

/**
 * Names of the user's comet channels.
 */
interface CometChannelNameSource {

    fun getChatMessageChannelName(): String

    fun getChatReadMessageChannelName(): String

    fun getChatTypeMessageChannelName(): String

    fun getChatRemoveMessagesChannelName(): String

    fun getChatIgnoreChannelName(): String

    fun getChatHitChannelName(): String

    fun getFolderCounterChannelName(): String

    fun getUniNoticeChannelName(): String

    fun getStreamBlockedChannelName(): String
}
