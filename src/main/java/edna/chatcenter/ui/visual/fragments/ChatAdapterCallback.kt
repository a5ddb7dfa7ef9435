package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.ui.visual.activities.ImagesActivity

/** Opens the images of the chat list's messages over the chat screen [fragment]. */
internal class ChatAdapterCallback(private val fragment: ChatFragment) : ChatFragment.AdapterCallback {
    override fun onImageClick(userPhrase: UserPhrase) {
        fragment.binding?.let(ImageClickHandler(userPhrase, this, fragment))
    }

    /** A message that answers a campaign (an offer) opens its image before its preview is stored. */
    override fun isOffer(chatPhrase: ChatPhrase): Boolean = (chatPhrase as? UserPhrase)?.campaignMessage != null

    override fun isPreviewFileNotExist(chatPhrase: ChatPhrase): Boolean {
        val image = fragment.fileUtils.getImageFile(chatPhrase.files) ?: return true
        return (image.imagePreviewUri ?: image.fileUri) == null
    }

    override fun openConsultPhraseImage(consultPhrase: ConsultPhrase?) {
        val activity = fragment.activity ?: return
        val intent = ImagesActivity.getStartIntent(activity, fragment.fileUtils.getImageFile(consultPhrase?.files)) ?: return
        activity.startActivity(intent)
        fragment.setupStartSecondLevelScreen()
    }
}
