/*
 * Resets the quote panel above the input. It empties and hides the panel, drops the fragment's
 * quote, campaign message and attached file, and deselects the chosen item. It also reports that
 * no audio file is attached.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding

class QuoteClearer(
    private val holder: ChatFragment.QuoteLayoutHolder,
    private val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        binding.quoteHeader.text = ""
        binding.quoteText.text = ""
        holder.visible = false
        fragment.mQuote = null
        fragment.campaignMessage = null
        fragment.fileDescription.value = null
        holder.resetProgress()
        // The player is reset only while a preview is playing; a paused player keeps its state.
        if (fragment.isPreviewPlaying) { fragment.fdMediaPlayer?.reset() }
        fragment.unChooseItem()
        fragment.chatUpdateProcessor.postAttachAudioFile(false)
    }

}
