/*
 * Shows an audio position in the quote duration text and the quote slider.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.views.formatAsDuration

internal class UpdateProgressAction(private val progress: Int) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        LoggerEdna.info("updateProgress: $progress")
        binding.quoteDuration.text = progress.formatAsDuration()
        // Clamped to the slider's upper bound, so progress 120 with valueTo 100 sets 100 while the
        // text still shows 120 formatted.
        binding.quoteSlider.value = progress.toFloat().coerceAtMost(binding.quoteSlider.valueTo)
    }
}
