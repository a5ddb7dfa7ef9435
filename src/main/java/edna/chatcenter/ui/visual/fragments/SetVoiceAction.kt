/*
 * Switches the quote panel to audio mode by showing the player controls and duration and hiding
 * the header, text and quote past views. The duration is then computed on the IO dispatcher from
 * the fragment's file description and written back on the main context, which also posts an
 * attach-audio update.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class SetVoiceAction(
    private val holder: ChatFragment.QuoteLayoutHolder,
    private val fragment: ChatFragment
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        holder.setVisible(true)
        binding.quoteButtonPlayPause.visibility = View.VISIBLE
        binding.quoteSlider.visibility = View.VISIBLE
        binding.quoteDuration.visibility = View.VISIBLE
        binding.quoteHeader.visibility = View.GONE
        binding.quoteText.visibility = View.GONE
        binding.quotePast.visibility = View.GONE
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            holder.formattedDuration =
                holder.getFormattedDuration(fragment.fileDescription.value)
            // Views are only touched after returning to the main context.
            withMainContext {
                binding.quoteDuration.text = holder.formattedDuration
                fragment.chatUpdateProcessor.postAttachAudioFile(true)
            }
        }
    }
}
