/*
 * Sets the welcome view's visibility on the chat binding from a requested flag and the error
 * layout's state.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View.GONE
import android.view.View.VISIBLE
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.isNotVisible

internal class WelcomeVisibility(
    private val show: Boolean
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        // An error layout that is not hidden overrides the flag: show=true with the error showing
        // still gives GONE.
        binding.welcome.visibility =
            if (show && binding.chatErrorLayout.errorLayout.isNotVisible()) VISIBLE else GONE
    }
}
