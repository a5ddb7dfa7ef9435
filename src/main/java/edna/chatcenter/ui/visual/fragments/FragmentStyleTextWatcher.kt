/*
 * Reacts to edits in the chat input field. After each change it resizes the field, publishes the
 * new text to the fragment's input flow and recomputes whether sending is allowed.
 */
package edna.chatcenter.ui.visual.fragments

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope

import edna.chatcenter.ui.databinding.EccFragmentChatBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentStyleTextWatcher(
    val binding: EccFragmentChatBinding,
    val chatFragment: ChatFragment
): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val textIsEmpty = TextUtils.isEmpty(binding.inputEditView.getText())
        // An empty field is held to a single line. Once it has text it may grow to seven lines.
        binding.inputEditView.setMaxLines(
            if (textIsEmpty) 1 else 7
        )
        // The text is emitted on the view lifecycle scope, so the job is cancelled along with the
        // view.
        chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            chatFragment.inputTextObservable.emit(s.toString())
        }
        // Send is enabled when there is text or an attachment, but never while reconnecting. For
        // example, empty text with one attachment enables it.
        binding.sendMessage.isEnabled = !(TextUtils.isEmpty(s) && !chatFragment.hasAttachments()) &&
                !chatFragment.isInReconnectingState
    }
}
