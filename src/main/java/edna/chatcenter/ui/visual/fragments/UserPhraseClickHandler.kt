/*
 * Handles a tap on the user's own message. If the message has reached SENT or a later status and
 * the item has an image file, the tap goes to onImageClick. If it has not reached SENT, a popup
 * with resend and delete opens, and the choice goes to UserPhraseMenuHandler. The fragment holds
 * the popup until it is dismissed.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.views.popup_menu.MessagePopupMenuView
import edna.chatcenter.ui.visual.views.popup_menu.PopupMenuItem

class UserPhraseClickHandler(
    private val userPhrase: UserPhrase?,
    private val view: View?,
    private val fragment: ChatFragment,
    private val position: Int,
    private val callback: ChatFragment.AdapterCallback,
): (EccFragmentChatBinding) -> Unit {

    companion object {
        private fun clearMessagePopupMenu(fragmentChat: ChatFragment) {
            fragmentChat.messagePopupMenu = null
        }
    }

    override fun invoke(binding: EccFragmentChatBinding) {
        if (userPhrase != null && view != null) {
            // This compares enum ordinals, so it depends on the order of MessageStatus; any status
            // declared after SENT counts as sent.
            if (userPhrase.sentState.ordinal >= MessageStatus.SENT.ordinal) {
                // The image check reads the adapter's item at position, not userPhrase, so
                // position must be valid for the adapter's list.
                fragment.chatAdapter?.list?.get(position)?.let {
                    if (it is UserPhrase) {
                        fragment.fileUtils.getImageFile(it.files)?.let { _ ->
                            callback.onImageClick(userPhrase)
                            // The return only ends invoke early; a sent phrase without an image
                            // file does nothing.
                            return
                        }
                    }
                }
            } else {
                val popupItems = listOf(
                    PopupMenuItem.MESSAGE_RESEND,
                    PopupMenuItem.MESSAGE_DELETE
                )
                fragment.messagePopupMenu = MessagePopupMenuView(
                    fragment.layoutInflater,
                    UserPhraseMenuHandler(fragment, userPhrase, position)
                )
                fragment.messagePopupMenu?.show(popupItems, view)
                // Dismissing the popup clears the fragment's reference to it.
                fragment.messagePopupMenu?.setOnDismissListener { clearMessagePopupMenu(fragment) }
            }
        }
    }

}
