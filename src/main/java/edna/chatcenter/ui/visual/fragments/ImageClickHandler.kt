/*
 * Opens a tapped image message from the chat list, but only when the phrase is non-null and is
 * either an offer or has a preview file. A user phrase in FAILED state is resent first, and
 * nothing more happens if it is still FAILED afterwards. Otherwise the images screen is started
 * and the fragment is switched to its second-level screen. A consultant phrase is passed straight
 * to the adapter callback.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.activities.ImagesActivity

class ImageClickHandler(
    private val chatPhrase: ChatPhrase?,
    private val callback: ChatFragment.AdapterCallback,
    private val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {

    /**
     * The binding is not read here; all work goes through the fragment and the callback.
     */
    override fun invoke(binding: EccFragmentChatBinding) {
        if (chatPhrase != null &&
            (callback.isOffer(chatPhrase) || !callback.isPreviewFileNotExist(chatPhrase))
        ) {
            // Phrases of any other ChatPhrase subtype match no branch, so the tap is ignored.
            when (chatPhrase) {
                is UserPhrase -> {
                    // A FAILED user phrase is resent first. The FAILED check below runs
                    // after this call returns.
                    if (chatPhrase.sentState == MessageStatus.FAILED) {
                        fragment.chatController.forceResend(chatPhrase)
                    }
                    if (chatPhrase.sentState != MessageStatus.FAILED) {
                        fragment.chatController.onFilePick()
                        val imageFile = fragment.fileUtils.getImageFile(chatPhrase.files)
                        val activity = fragment.activity
                        val intent = ImagesActivity.getStartIntent(activity, imageFile)
                        // A null intent or a detached fragment (null activity) skips the start,
                        // but setupStartSecondLevelScreen still runs.
                        if (intent != null && activity != null) {
                            activity.startActivity(intent)
                        }
                        fragment.setupStartSecondLevelScreen()
                    }
                }

                is ConsultPhrase -> {
                    callback.openConsultPhraseImage(chatPhrase as ConsultPhrase?)
                }
            }
        }
    }

}
