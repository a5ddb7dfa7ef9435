package ru.lorrevio.client.repository_module.comet

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.comet.CometChannelNameSource
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway

@Singleton
class CometChannelNameProvider @Inject constructor(
    private val accountGateway: IAccountGateway
) : CometChannelNameSource {

    /**
     * userId is read on every call, so each name reflects the account current at call time.
     */
    override fun getChatMessageChannelName(): String =
        "mamba.messenger.message.${accountGateway.userId}"

    override fun getChatReadMessageChannelName(): String =
        "mamba.messenger.message_readed.${accountGateway.userId}"

    override fun getChatTypeMessageChannelName(): String =
        "mamba.messenger.message_typing_progress.${accountGateway.userId}"

    override fun getChatRemoveMessagesChannelName(): String =
        "mamba.messenger.message_removed.${accountGateway.userId}"

    override fun getChatIgnoreChannelName(): String =
        "mamba.messenger.ignored.${accountGateway.userId}"

    override fun getChatHitChannelName(): String =
        "mamba.hit_list.${accountGateway.userId}"

    override fun getFolderCounterChannelName(): String =
        "mamba.messenger.folder.counter.${accountGateway.userId}"

    override fun getUniNoticeChannelName(): String =
        "mamba.uni_notice.${accountGateway.userId}"

    /**
     * This is the only channel without a user id suffix, so every user gets the same name.
     */
    override fun getStreamBlockedChannelName(): String =
        "mamba.anketa.stream_publish_block"

    // Channel names as CometLiveDataProvider asks for them: the known name (Channel) and the
    // current user's id, read on every call.

    fun messageChannel(): String = Channel.MESSAGES + accountGateway.userId

    fun chatMessageChannel(): String = Channel.MESSAGES + accountGateway.userId

    /** The message channel itself; its reader subscribes without moving the stored cursor. */
    fun messageNoImpactChannel(): String = Channel.MESSAGES + accountGateway.userId

    fun eventIgnoreChannel(): String = Channel.IGNORE + accountGateway.userId

    /** The contact event channel, whose ContactCometEvent items are messenger content. */
    fun contentChannel(): String = Channel.CONTACT_EVENT + accountGateway.userId

    fun contactRequestStatusChannel(): String = Channel.MESSAGE_REQUEST_FOR_COMMUNICATION_STATUS_CHANGED + accountGateway.userId

    fun contactRequestsCountChannel(): String = Channel.MESSAGE_REQUEST_FOR_COMMUNICATION_COUNT + accountGateway.userId

    fun phoneVerificationSuccessChannel(): String = Channel.PHONE_VERIFICATION_BY_MOBILE_ID_SUCCESS + accountGateway.userId

    fun messageCountChannel(): String = Channel.MESSAGE_COUNTER + accountGateway.userId

    fun vipChangedChannel(): String = Channel.VIP_STATUS_CHANGED + accountGateway.userId

    fun messageOwnActionChannel(): String = Channel.MESSAGE_OWN_ACTION + accountGateway.userId

    fun messageOwnChannel(): String = Channel.MESSAGE_OWN + accountGateway.userId

    fun messageTypeChannel(): String = Channel.MESSAGE_TYPE + accountGateway.userId

    fun messagesReadChannel(): String = Channel.MESSAGES_READ + accountGateway.userId

    fun removeMessagesChannel(): String = Channel.MESSAGE_REMOVED + accountGateway.userId

    fun folderCounterChannel(): String = Channel.FOLDER_COUNTER + accountGateway.userId

    fun noticeChannel(): String = Channel.NOTICE + accountGateway.userId

    fun hangUpChannel(): String = Channel.HANG_UP + accountGateway.userId

    fun incomingCallChannel(): String = Channel.INCOMING_CALL + accountGateway.userId

    fun accountChannel(): String = Channel.HIT_LIST + accountGateway.userId

    fun supportTicketClosedChannel(): String = Channel.SUPPORT_TICKET_CLOSED + accountGateway.userId

    fun reactionAddChannel(): String = Channel.REACTIONS_ADD + accountGateway.userId

    fun reactionReadChannel(): String = Channel.REACTIONS_READ + accountGateway.userId

    fun reactionRemoveChannel(): String = Channel.REACTIONS_REMOVE + accountGateway.userId

    fun reactionReplaceChannel(): String = Channel.REACTIONS_REPLACE + accountGateway.userId
}
