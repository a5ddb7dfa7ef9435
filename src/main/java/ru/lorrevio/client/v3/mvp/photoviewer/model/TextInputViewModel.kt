/*
 * Holds the comment input's focus state and its text as LiveData, exposed read-only through the
 * getters. editMessageFor and inputMessageFor start an edit or a new message for a content id.
 * updateMessage changes only the text of whatever is being composed, and clearInput returns to an
 * empty, unfocused new message. Sending is enabled exactly when the text last set is not blank.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.ITextInputViewModel.InputState

/**
 * The comment input panel: holds the typed text, whether it is a new message or the edit of a
 * sent one, and whether it can be edited and sent.
 */
class TextInputViewModel @Inject constructor() : BaseViewModel(), ITextInputViewModel {

    private val state = MutableLiveData(InputState.NOT_FOCUSED)
    /**
     * The InputText carries the contentId and type that the comments model later uses for posting
     * or editing.
     */
    private val text = MutableLiveData(InputText(type = InputType.INPUT))
    private val editable = MutableLiveData(true)
    private val sendEnabled = MutableLiveData(false)

    override fun editMessageFor(contentId: String, message: CharSequence) {
        text.value = InputText(contentId, message, InputType.EDIT)
        state.value = InputState.EDIT_MESSAGE
        sendEnabled.value = message.isNotBlank()
    }

    override fun inputMessageFor(contentId: String, message: CharSequence) {
        text.value = InputText(contentId, message, InputType.INPUT)
        state.value = InputState.INPUT_MESSAGE
        sendEnabled.value = message.isNotBlank()
    }

    override fun updateMessage(newMessage: CharSequence) {
        val current = text.value ?: InputText(type = InputType.INPUT)
        // The held InputText is changed in place and posted again, so its contentId and type
        // survive typing.
        current.text = newMessage
        text.value = current
        // Whitespace alone disables sending; for example, "  " gives false.
        sendEnabled.value = newMessage.isNotBlank()
    }

    override fun clearInput() {
        text.value = InputText(type = InputType.INPUT)
        state.value = InputState.NOT_FOCUSED
        sendEnabled.value = false
    }

    override fun onFocusGained() {
        // Focus only moves an unfocused input into new-message mode; an edit in progress keeps its
        // state.
        if (state.value == InputState.NOT_FOCUSED || state.value == InputState.UNKNOWN) {
            state.value = InputState.INPUT_MESSAGE
        }
    }

    override fun onFocusLost() {
        // Focus loss leaves new-message mode only when the text is empty. Whitespace such as " "
        // counts as text and keeps the input active.
        if (state.value == InputState.INPUT_MESSAGE && text.value?.text.isNullOrEmpty()) {
            state.value = InputState.NOT_FOCUSED
        }
    }

    override fun getState(): LiveData<InputState> = state

    override fun getText(): LiveData<InputText> = text

    override fun isEditable(): LiveData<Boolean> = editable

    override fun isSendEnabled(): LiveData<Boolean> = sendEnabled
}
