package ru.lorrevio.client.repository_module.comet

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.comet.CometChannelNameSource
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
}
