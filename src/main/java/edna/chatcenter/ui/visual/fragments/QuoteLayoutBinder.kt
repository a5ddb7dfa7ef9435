/*
 * Wires the quote panel's controls: the clear button, play/pause for a voice file and the progress
 * slider, then has the holder apply its themes. Slider changes seek the fragment's media player
 * only when the user moves the slider. Touch tracking is handed to QuoteSliderTouchListener, which
 * flags the holder for the length of a drag.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View
import com.google.android.material.slider.Slider
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.views.VoiceTimeLabelFormatter

class QuoteLayoutBinder(
    private val holder: ChatFragment.QuoteLayoutHolder,
    private val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {

    companion object {
        /**
         * Value changes that the code makes (fromUser false) are ignored, so moving the slider to
         * follow playback does not seek the player. The value is cut to an Int for seekTo, so
         * 1520.7 becomes 1520.
         */
        private fun seekPlayer(fragment: ChatFragment, slider: Slider, value: Float, fromUser: Boolean) {
            if (fromUser) { fragment.fdMediaPlayer?.mediaPlayer?.seekTo(value.toInt()) }
        }

        private fun onPlayPauseClick(fragment: ChatFragment, holder: ChatFragment.QuoteLayoutHolder, view: View) {
            if (fragment.fdMediaPlayer != null) {
                val description = fragment.fileDescription.value
                // Only voice messages toggle playback; with any other attached file the button has
                // no effect.
                if (description != null && fragment.fileUtils.isVoiceMessage(description)) {
                    fragment.fdMediaPlayer?.processPlayPause(description)
                    // After toggling, the holder is re-initialised from the player's duration,
                    // position and playing flag, so the controls match the player.
                    fragment.fdMediaPlayer?.mediaPlayer?.let {
                        holder.init(it.duration, it.currentPosition, it.isPlaying)
                    }
                }
            }
        }

        private fun onClearClick(holder: ChatFragment.QuoteLayoutHolder, view: View) {
            holder.clear()
        }
    }

    override fun invoke(binding: EccFragmentChatBinding) {
        binding.quoteClear.setOnClickListener { onClearClick(holder, it) }

        binding.quoteButtonPlayPause.setOnClickListener { onPlayPauseClick(fragment, holder, it) }

        // Listeners are added, not replaced, so each run of this binder adds another change and
        // touch listener pair.
        binding.quoteSlider.addOnChangeListener { slider, value, fromUser ->
            seekPlayer(fragment, slider, value, fromUser) }
        binding.quoteSlider.addOnSliderTouchListener(
            QuoteSliderTouchListener(holder))
        binding.quoteSlider.setLabelFormatter(VoiceTimeLabelFormatter())

        holder.applyThemes()
    }

}
