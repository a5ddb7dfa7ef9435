/*
 * Shows either the playing-state image or the idle image on the quote play/pause button, taken
 * from the context's style flows.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.setImageResourceFromFlow

internal class UpdateIsPlayingAction(
    private val isPlaying: Boolean,
    private val fragment: ChatFragment
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        val imageStyle = if (isPlaying) {
            fragment.context?.getFlows()
                ?.chatFlow?.quotePlayPausePlayingStateButton
        } else {
            fragment.context?.getFlows()
                ?.chatFlow?.quotePlayPauseButton
        }
        // Nothing changes when the fragment has no context, the style is missing or
        // fragment.binding is null, and the binding argument is not used.
        imageStyle?.let {
            fragment.binding?.quoteButtonPlayPause?.setImageResourceFromFlow(it)
        }
    }
}
