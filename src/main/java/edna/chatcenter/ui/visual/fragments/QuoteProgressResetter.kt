/*
 * Returns the quote panel's audio controls to their starting state. The duration label comes from
 * the holder, the slider is disabled at zero, player updates are accepted again, and the
 * play/pause button is restyled from the chat theme.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece

class QuoteProgressResetter(
    private val holder: ChatFragment.QuoteLayoutHolder,
    private val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        binding.quoteDuration.text = holder.formattedDuration
        holder.ignorePlayerUpdates = false
        binding.quoteSlider.isEnabled = false
        binding.quoteSlider.value = 0f
        // Restyling is skipped when the fragment has no context.
        fragment.context?.let {
            fragment.chatController.viewFabric.apply(
                ViewWorkPiece(binding.quoteButtonPlayPause, getFlows(it).chatFlow.quotePlayPauseButton))
        }
    }

}
