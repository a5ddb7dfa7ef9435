/*
 * Applies a chosen popup item to a user phrase, but drops the choice while the fragment is
 * reconnecting. Resend marks every non-null attachment as PENDING and the phrase as SENDING, asks
 * the adapter to update the row, then resends through the controller. Delete removes the row from
 * the adapter, then starts an asynchronous removal of the phrase from the database.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.ui.visual.views.popup_menu.PopupMenuItem

class UserPhraseMenuHandler(
    private val fragment: ChatFragment,
    private val userPhrase: UserPhrase,
    private val position: Int
): (PopupMenuItem) -> Unit {

    override fun invoke(item: PopupMenuItem) {
        if (!fragment.isInReconnectingState) {
            when (item) {
                PopupMenuItem.MESSAGE_RESEND -> {
                    userPhrase.files
                        ?.forEach { it?.postState(AttachmentStateEnum.PENDING) }
                    userPhrase.sentState = MessageStatus.SENDING
                    // The row is updated before the resend call, so it already shows SENDING and
                    // pending attachments.
                    fragment.chatAdapter?.updateItem(position)
                    fragment.chatController.forceResend(userPhrase)
                }

                PopupMenuItem.MESSAGE_DELETE -> {
                    fragment.chatAdapter?.removeItem(position)
                    fragment.chatController.removeUserPhraseFromDatabaseAsync(userPhrase)
                }

                else -> {}
            }
        }
    }

}
