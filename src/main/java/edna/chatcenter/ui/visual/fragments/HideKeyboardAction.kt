/*
 * Hides the soft keyboard from the chat binding's message input field first and then from its
 * search bar.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.hideKeyboard

internal object HideKeyboardAction : (EccFragmentChatBinding) -> Unit {

    override fun invoke(vb: EccFragmentChatBinding) {
        vb.inputEditView.hideKeyboard()
        vb.searchBar.hideKeyboard()
    }
}
