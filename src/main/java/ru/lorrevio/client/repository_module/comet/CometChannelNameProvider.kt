/*
 * Builds the names of the comet channels for the signed-in user by appending accountGateway.userId
 * to a per-channel prefix. The CometChannelNameSource group uses literal prefixes ending in a dot,
 * while the ChannelNameProvider group uses constants from Channel. The user id is read on every
 * call and nothing is cached, so the names follow whichever account is current when a data source
 * asks for them.
 */
package ru.lorrevio.client.repository_module.comet

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.comet.CometChannelNameSource
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import unnamed.ChannelNameProvider

@Singleton
class CometChannelNameProvider @Inject constructor(
    private val accountGateway: IAccountGateway
) : CometChannelNameSource, ChannelNameProvider {

    /**
     * With a user id of 42 this returns the literal prefix followed directly by 42; the joining
     * dot comes from the literal itself.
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
     * The only name without a user id, so it is identical for every account.
     */
    override fun getStreamBlockedChannelName(): String =
        "mamba.anketa.stream_publish_block"

    // The channel names the comet data sources subscribe to (ChannelNameProvider): the known name
    // (Channel) and the current user's id, read on every call.

    override fun messageChannelName(): String = Channel.MESSAGES + accountGateway.userId

    /**
     * Not declared by either interface, so callers reach it only through this concrete class.
     */
    fun suspiciousnessChannelName(): String = Channel.SUSPICIOUSNESS + accountGateway.userId

    /** The message channel itself; its reader subscribes without moving the stored cursor. */
    override fun messageEventChannelName(): String = Channel.MESSAGES + accountGateway.userId

    /**
     * No separator is inserted between the constant and the id, so any separator must already end
     * the Channel constant.
     */
    override fun eventIgnoreChannelName(): String = Channel.IGNORE + accountGateway.userId

    /** The contact event channel, whose ContactCometEvent items are messenger content. */
    override fun contentChannelName(): String = Channel.CONTACT_EVENT + accountGateway.userId

    /** The profile unban channel (plain channel content). */
    override fun channelContentChannelName(): String = Channel.ANKETA_UNBAN + accountGateway.userId

    /** The profile ban channel (plain channel content). */
    override fun channelContentAltChannelName(): String = Channel.ANKETA_BAN + accountGateway.userId

    /**
     * Status changes and the request count use separate constants, so each of these two methods
     * yields its own name.
     */
    override fun contactRequestStatusChannelName(): String = Channel.MESSAGE_REQUEST_FOR_COMMUNICATION_STATUS_CHANGED + accountGateway.userId

    override fun contactRequestsCountChannelName(): String = Channel.MESSAGE_REQUEST_FOR_COMMUNICATION_COUNT + accountGateway.userId

    /** Mobile ID success (content type 1), the event the verification screens wait for. */
    override fun phoneVerificationChannelName(): String = Channel.PHONE_VERIFICATION_BY_MOBILE_ID_SUCCESS + accountGateway.userId

    /** Verification completed (content type 2), the same event type on its own channel. */
    override fun phoneVerificationAltChannelName(): String = Channel.PHONE_VERIFICATION_COMPLETED + accountGateway.userId

    /**
     * Sits with the two phone-verification names above; all three add the same user id suffix to
     * different constants.
     */
    override fun outgoingCallExpectedChannelName(): String = Channel.PHONE_VERIFICATION_OUTGOING_CALL_EXPECTED + accountGateway.userId

    override fun messageCountChannelName(): String = Channel.MESSAGE_COUNTER + accountGateway.userId

    override fun vipChangedChannelName(): String = Channel.VIP_STATUS_CHANGED + accountGateway.userId

    override fun messageOwnActionChannelName(): String = Channel.MESSAGE_OWN_ACTION + accountGateway.userId

    override fun messageOwnChannelName(): String = Channel.MESSAGE_OWN + accountGateway.userId

    override fun messageTypeChannelName(): String = Channel.MESSAGE_TYPE + accountGateway.userId

    override fun messagesReadChannelName(): String = Channel.MESSAGES_READ + accountGateway.userId

    override fun messageEditChannelName(): String = Channel.MESSAGE_EDITED + accountGateway.userId

    override fun removeMessagesChannelName(): String = Channel.MESSAGE_REMOVED + accountGateway.userId

    override fun folderCounterChannelName(): String = Channel.FOLDER_COUNTER + accountGateway.userId

    override fun noticeContentChannelName(): String = Channel.NOTICE + accountGateway.userId

    override fun hangUpChannelName(): String = Channel.HANG_UP + accountGateway.userId

    override fun incomingCallChannelName(): String = Channel.INCOMING_CALL + accountGateway.userId

    override fun accountChannelName(): String = Channel.HIT_LIST + accountGateway.userId

    /**
     * Uses the likes constant, while accountChannelName uses the plain hit-list constant.
     */
    override fun cometHitListChannelName(): String = Channel.HIT_LIST_LIKES + accountGateway.userId

    override fun supportTicketClosedChannelName(): String = Channel.SUPPORT_TICKET_CLOSED + accountGateway.userId

    override fun livenessResultChannelName(): String = Channel.LIVENESS_SESSION_RESULT + accountGateway.userId

    override fun compatibilityCheckChannelName(): String = Channel.COMPATIBILITY_CHECK + accountGateway.userId

    override fun icebreakerCompleteChannelName(): String = Channel.ICEBREAKER + accountGateway.userId

    override fun photoStatusChannelName(): String = Channel.PHOTO_STATUS + accountGateway.userId

    /**
     * The four reaction names (add, read, remove, replace) differ only in their Channel constant.
     */
    override fun reactionAddChannelName(): String = Channel.REACTIONS_ADD + accountGateway.userId

    override fun reactionReadChannelName(): String = Channel.REACTIONS_READ + accountGateway.userId

    override fun reactionRemoveChannelName(): String = Channel.REACTIONS_REMOVE + accountGateway.userId

    override fun reactionReplaceChannelName(): String = Channel.REACTIONS_REPLACE + accountGateway.userId
}
