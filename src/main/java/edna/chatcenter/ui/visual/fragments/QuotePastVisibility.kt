/*
 * Hides the quote-past view when the quote comes from the file picker and shows it otherwise; the
 * flag is fixed when the object is built.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View
import edna.chatcenter.ui.databinding.EccFragmentChatBinding

class QuotePastVisibility(
    private val isFromFilePicker: Boolean
): (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        if (isFromFilePicker) {
            binding.quotePast.visibility = View.GONE
        } else {
            binding.quotePast.visibility = View.VISIBLE
        }
    }

}
