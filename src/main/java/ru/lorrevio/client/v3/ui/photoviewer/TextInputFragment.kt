/*
 * Runs the comment input panel, keeping the text field and the shared text-input view model in
 * step in both directions. User typing and focus changes go into the model. The model's text,
 * state, editable and send-enabled values come back through LiveData observers bound to the view
 * lifecycle. A send reads the model's current text and hands it to the hosting screen's comments
 * view model, either as an edit or as a new comment, and then clears the input. The binding lives
 * only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import ru.lorrevio.client.databinding.FragmentV3TextInputPanelBinding
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v3.mvp.photoviewer.model.ITextInputViewModel.InputState
import ru.lorrevio.client.v3.mvp.photoviewer.model.InputType
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * The comment input panel of the photo comments screen. Its state lives in the activity's
 * [TextInputViewModel], shared with the comments list (which starts edits); a send goes to the
 * screen's comments view model as a new comment or as the edit of the chosen one.
 */
class TextInputFragment : MvpFragment() {

    /**
     * Fetched with forFragment = false, like the shared model named in the class comment, so other
     * parts of the screen that hold it see the same input.
     */
    private val inputViewModel by lazy {
        extractViewModel(TextInputViewModel::class.java, forFragment = false)
    }

    /**
     * Null outside the view's lifetime. onViewCreated returns early when it is absent, and the
     * listeners capture the local panel rather than this field.
     */
    private var binding: FragmentV3TextInputPanelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val panel = FragmentV3TextInputPanelBinding.inflate(inflater, container, false)
        binding = panel
        return panel.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panel = binding ?: return
        panel.messageEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) inputViewModel.onFocusGained() else inputViewModel.onFocusLost()
        }
        // setText from the observer below fires this callback too. Its text then equals the
        // model's, so no update goes back and no loop forms.
        panel.messageEditText.doAfterTextChanged { editable ->
            // Only user edits go back; the text set from the view model is already there.
            val current = inputViewModel.getText().value?.text?.toString().orEmpty()
            val typed = editable?.toString().orEmpty()
            if (typed != current) inputViewModel.updateMessage(typed)
        }
        panel.sendButton.setOnClickListener { send() }
        panel.cancelEditButton.setOnClickListener { inputViewModel.clearInput() }

        // Text is rewritten only when it differs, so echoes of the user's own typing do not reset
        // the caret. When it is rewritten, for example a reply prefill, the caret moves to the
        // end.
        inputViewModel.getText().observe(viewLifecycleOwner) { text ->
            if (panel.messageEditText.text.toString() != text.text.toString()) {
                panel.messageEditText.setText(text.text)
                panel.messageEditText.setSelection(text.text.length)
            }
            panel.editMessage.text = text.text
        }
        // EDIT_MESSAGE shows the edit preview and USER_BLOCKED shows the rejection text. Any other
        // state, including null, hides both.
        inputViewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state == InputState.EDIT_MESSAGE) panel.editMessageContainer.showView()
            else panel.editMessageContainer.hideView()
            if (state == InputState.USER_BLOCKED) panel.rejectTextView.showView()
            else panel.rejectTextView.hideView()
        }
        inputViewModel.isEditable().observe(viewLifecycleOwner) { editable ->
            panel.messageEditText.isEnabled = editable
        }
        inputViewModel.isSendEnabled().observe(viewLifecycleOwner) { enabled ->
            panel.sendButton.isEnabled = enabled
        }
    }

    /**
     * Does nothing when the model holds no text, when the text is blank (for example "   "), or
     * when the activity is not an IPhotoCommentsScreen. In those cases the input is also not
     * cleared.
     */
    private fun send() {
        val text = inputViewModel.getText().value ?: return
        if (text.text.isBlank()) return
        val comments = (activity as? IPhotoCommentsScreen)?.viewModel ?: return
        // EDIT-typed input replaces the text of the comment being edited. Any other type posts a
        // new comment.
        if (text.type == InputType.EDIT) comments.editCommentText(text) else comments.sendCommentText(text)
        inputViewModel.clearInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * There is no presenter to tie to the lifecycle, so both hooks do nothing.
     */
    override fun bindPresenterWithLifecycle() = Unit

    override fun unbindPresenterFromLifecycle() = Unit
}
