/*
 * Declares a text-input view model contract: callers start editing or composing a message for a
 * content id, update or clear the text and report focus changes, while observers read the
 * resulting state, text, editability and send availability as LiveData.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.photoviewer.model.InputText

interface ITextInputViewModel {

    enum class InputState {
        UNKNOWN,
        NOT_FOCUSED,
        EDIT_MESSAGE,
        INPUT_MESSAGE,
        USER_BLOCKED
    }

    /**
     * Both entry points take the target content id with its initial message and differ only in
     * which mode they request.
     */
    fun editMessageFor(contentId: String, message: CharSequence)
    fun inputMessageFor(contentId: String, message: CharSequence)

    fun updateMessage(newMessage: CharSequence)

    fun clearInput()

    fun onFocusGained()
    fun onFocusLost()

    fun getState(): LiveData<InputState>
    fun getText(): LiveData<InputText>

    fun isEditable(): LiveData<Boolean>
    fun isSendEnabled(): LiveData<Boolean>
}
