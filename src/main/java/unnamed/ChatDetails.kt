package unnamed

import ru.lorrevio.client.v3.ui.chat.model.MessageVO

/**
 * What the compose chat screen knows about the conversation itself: whether it was deleted (and
 * when), bans in either direction, whether the icebreaker button is offered, and the first and last
 * loaded messages. An initial chat is one that has never been loaded from the server.
 */
data class ChatDetails(
    val isDeleted: Boolean = false,
    val dateOfDeletion: Long? = null,
    val banMessage: String? = null,
    val isBlockedByUser: Boolean = false,
    val isBanned: Boolean = false,
    val isBannedByCurrent: Boolean = false,
    val hasUnreadNotice: Boolean = false,
    val showAiIcebreaker: Boolean = false,
    private val initial: Boolean = true,
    private val firstMessage: MessageVO? = null,
    private val lastMessage: MessageVO? = null
) {

    fun isInitial(): Boolean = initial

    fun firstMessage(): MessageVO? = firstMessage

    fun lastMessage(): MessageVO? = lastMessage
}
