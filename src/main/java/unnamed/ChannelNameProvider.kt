/*
 * Declares only parameterless functions, each returning one channel name as a String. The
 * interface holds no state, and nothing here fixes the order in which the functions are called, so
 * an implementation may compute a name anew on every call.
 */
package unnamed

/**
 * Names of the comet channels [CometChannelDataSource] subscribes to, one per stream it observes.
 * The names are the current account's, so they are asked for on every subscription.
 */
interface ChannelNameProvider {

    fun accountChannelName(): String

    fun outgoingCallExpectedChannelName(): String

    fun incomingCallChannelName(): String

    fun messageEventChannelName(): String

    fun eventIgnoreChannelName(): String

    fun messageCountChannelName(): String

    fun messageOwnActionChannelName(): String

    fun messageOwnChannelName(): String

    fun contactRequestsCountChannelName(): String

    fun contactRequestStatusChannelName(): String

    fun removeMessagesChannelName(): String

    fun messagesReadChannelName(): String

    fun channelContentChannelName(): String

    fun contentChannelName(): String

    fun folderCounterChannelName(): String

    fun icebreakerCompleteChannelName(): String

    fun messageEditChannelName(): String

    fun reactionAddChannelName(): String

    fun livenessResultChannelName(): String

    fun reactionReadChannelName(): String

    fun reactionRemoveChannelName(): String

    fun phoneVerificationChannelName(): String

    fun reactionReplaceChannelName(): String

    fun supportTicketClosedChannelName(): String

    fun vipChangedChannelName(): String

    fun compatibilityCheckChannelName(): String

    fun messageTypeChannelName(): String

    /**
     * Declared apart from channelContentChannelName, and nothing in the interface ties the two
     * names together, so each is implemented on its own.
     */
    fun channelContentAltChannelName(): String

    fun noticeContentChannelName(): String

    fun hangUpChannelName(): String

    fun photoStatusChannelName(): String

    fun cometHitListChannelName(): String

    /**
     * Likewise separate from phoneVerificationChannelName, with no relation between the two stated
     * here.
     */
    fun phoneVerificationAltChannelName(): String

    fun messageChannelName(): String
}
