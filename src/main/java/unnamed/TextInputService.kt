package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions

/**
 * Controls the input connection and the software keyboard for a text field.
 */
@KeepAnnotation
interface TextInputService {

    /**
     * Starts an input session with [value] and [imeOptions]. Edits arrive through
     * [onEditCommand], IME actions through [onImeActionPerformed].
     */
    fun startInputSession(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit
    )

    /**
     * Updates the editing state from [oldValue] to [newValue].
     */
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue?)

    /**
     * Stops the input connection.
     */
    fun stopInput()

    /**
     * Starts the input connection.
     */
    fun startInput()

    /**
     * Notifies the IME of the focused rect. Does nothing by default.
     */
    fun notifyFocusedRect(rect: Rect) {}

    /**
     * Shows the software keyboard. Does nothing by default.
     */
    fun showSoftwareKeyboard() {}

    /**
     * Hides the software keyboard.
     */
    fun hideSoftwareKeyboard()

    /**
     * Passes the latest text layout and the bounds of the text field. Does nothing by default.
     */
    fun updateTextLayoutResult(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textFieldToRootTransform: (Matrix) -> Unit,
        innerTextFieldBounds: Rect,
        decorationBoxBounds: Rect
    ) {}
}
