/*
 * Turns hardware key events into text edits and cursor or selection changes for a text field.
 * onKeyEvent answers key-ups from the set of consumed key-downs and sends only key-downs to
 * processKeyCommand, recording each consumed one. processKeyCommand first offers typed events to
 * the dead-key combiner, then maps the event to a KeyCommand and runs it on a PreparedSelection
 * built over the field state, layout and shared pendingEdit. Afterwards any changed selection and
 * any wedge affinity are written back to the field state.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.text.x

internal abstract class TextFieldKeyHandler {
    // Keys whose key-down events were consumed, so that their key-up events are consumed too.
    private var undoStack: KeyCodeSet? = null
    /**
     * Passed to every PreparedSelection, so it carries over between key events; it is reset only
     * after a composed character is inserted.
     */
    private val pendingEdit = OptionalFloat()
    /**
     * Called with every typed key-down; a non-null result is a code point to insert.
     */
    private val clipboardHelper = DeadKeyCombiner()
    /**
     * Maps an event to a KeyCommand or null; null ends processing with the event not consumed.
     */
    private val keyCommandMapper = defaultKeyMapping()

    /**
     * Returns NaN when either coordinate set is missing or detached; otherwise takes the
     * decorator's local bounding box of the layout node and returns the second float of its
     * packedSize(), which becomes cursorX.
     */
    private fun getCursorX(textLayoutState: TextLayoutState): Float {
        val textFieldCoordinates =
            textLayoutState.textLayoutNodeCoordinates?.takeIf { it.isAttached } ?: return Float.NaN
        val decorationBox =
            textLayoutState.decoratorNodeCoordinates?.takeIf { it.isAttached }
                ?.localBoundingBoxOf(textFieldCoordinates)
                ?: return Float.NaN
        // The lower 32 bits of the packed value hold the second float.
        return Float.fromBits((decorationBox.packedSize() and 0xffffffffL).toInt())
    }

    open fun onKeyEvent(
        event: KeyEvent,
        textFieldState: TransformedTextFieldState,
        textLayoutState: TextLayoutState,
        textFieldSelectionState: TextFieldSelectionState,
        clipboardKeyCommandsHandler: (KeyCommand) -> Unit,
        keyboardController: KeyboardController,
        editable: Boolean,
        singleLine: Boolean,
        onSubmit: () -> Boolean,
    ): Boolean {

        val keyCode = event.key
        val eventType = event.type

        // A key up event is consumed only if the matching key down event was consumed.
        if (eventType == KeyEventType.KeyUp) {
            if (undoStack?.contains(keyCode) == true) {
                // Removing the code means a second key-up without a new consumed key-down is not
                // consumed.
                undoStack?.remove(keyCode)
                return true
            }
            return false
        }
        // Only key-downs go on, typed or not. Event types other than KeyDown are not processed.
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        val consumed = processKeyCommand(
            event = event,
            textFieldState = textFieldState,
            textLayoutState = textLayoutState,
            clipboardKeyCommandsHandler = clipboardKeyCommandsHandler,
            keyboardController = keyboardController,
            editable = editable,
            singleLine = singleLine,
            onSubmit = onSubmit
        )
        if (consumed) {
            // The set is created with capacity 3 on the first consumed key-down and reused; for
            // example, consuming a key-down for code 22 adds 22, and the next key-up for 22 is
            // consumed and removes it.
            val pressedKeys = undoStack ?: KeyCodeSet(3).also { undoStack = it }
            pressedKeys.add(keyCode)
        }
        return consumed
    }

    // Only handles the back key if the text field has a selection.
    open fun handleNonEditingKey(
        event: KeyEvent,
        textFieldState: TransformedTextFieldState,
        textFieldSelectionState: TextFieldSelectionState,
        focusManager: FocusManager,
        keyboardController: KeyboardController
    ): Boolean {
        // The selection comes from p().h() and is tested with x.h; only when that test is false
        // and the event is a back key does P() run and the event count as consumed.
        val selection = textFieldState.p().h()
        if (!x.h(selection) && isBackKeyEvent(event)) {
            textFieldSelectionState.P()
            return true
        }
        return false
    }

    // Returns true if the event was consumed.
    private fun processKeyCommand(
        event: KeyEvent,
        textFieldState: TransformedTextFieldState,
        textLayoutState: TextLayoutState,
        clipboardKeyCommandsHandler: (KeyCommand) -> Unit,
        keyboardController: KeyboardController,
        editable: Boolean,
        singleLine: Boolean,
        onSubmit: () -> Boolean,
    ): Boolean {
        // composed is special-cased because dead keys may compose to a surrogate pair.
        if (isTypedEvent(event)) {
            // A null result falls through to command mapping; a non-null one is inserted, or in a
            // read-only field reported as not consumed without trying any command.
            val compose = clipboardHelper.combine(event)
            if (compose != null) {
                if (editable) {
                    // Capacity 2 fits a code point whether it takes one or two UTF-16 chars.
                    val text = StringBuilder(2).appendCodePointCompat(compose).toString()
                    textFieldState.z(text, true, restartImeIfContentChanges = !isShiftPressed(event))
                    // Clears pendingEdit so a later PreparedSelection does not see the value from
                    // before this insertion.
                    pendingEdit.reset()
                    return true
                }
                return false
            }
        }

        val command = keyCommandMapper.map(event)

        // Commands for which c() is true run only in editable fields; a null or blocked command
        // returns false without touching any state.
        if (command != null && (!command.c() || editable)) {
            val textLayoutResult = textLayoutState.layoutResult
            val cursorX = getCursorX(textLayoutState)
            // Built anew for each command from the current field state, layout result, Shift
            // state, cursorX (NaN without attached coordinates) and the shared pendingEdit.
            val state = PreparedSelection(
                textFieldState,
                textLayoutResult,
                isShiftPressed(event),
                cursorX,
                pendingEdit
            )

            // Every command counts as consumed unless a branch below or the movement check changes
            // it.
            var consumed = true
            when (command) {
                KeyCommand.LEFT_CHAR -> state.collapseLeftOr { it.moveCursorLeft() }
                KeyCommand.RIGHT_CHAR -> state.collapseRightOr { it.moveCursorRight() }
                KeyCommand.LEFT_WORD -> state.moveCursorPrevByWord()
                KeyCommand.RIGHT_WORD -> state.moveCursorNextByWord()
                KeyCommand.PREV_PARAGRAPH -> state.moveCursorPrevByParagraph()
                KeyCommand.NEXT_PARAGRAPH -> state.moveCursorNextByParagraph()
                KeyCommand.UP -> state.moveCursorUpByLine()
                KeyCommand.DOWN -> state.moveCursorDownByLine()
                KeyCommand.PAGE_UP -> state.moveCursorUpByPage()
                KeyCommand.PAGE_DOWN -> state.moveCursorDownByPage()
                KeyCommand.LINE_START -> state.moveCursorToLineStart()
                KeyCommand.LINE_END -> state.moveCursorToLineEnd()
                KeyCommand.LINE_LEFT -> state.moveCursorToLineLeftSide()
                KeyCommand.LINE_RIGHT -> state.moveCursorToLineRightSide()
                KeyCommand.HOME -> state.moveCursorToHome()
                KeyCommand.END -> state.moveCursorToEnd()
                // Delete commands reuse the same movement calls as navigation, followed by
                // deleteMovement.
                KeyCommand.DELETE_PREV_CHAR -> state.moveCursorBackwardByChar().deleteMovement()
                KeyCommand.DELETE_NEXT_CHAR -> state.moveCursorForwardByChar().deleteMovement()
                KeyCommand.DELETE_PREV_WORD -> state.moveCursorBackwardByWord().deleteMovement()
                KeyCommand.DELETE_NEXT_WORD -> state.moveCursorForwardByWord().deleteMovement()
                KeyCommand.DELETE_FROM_LINE_START -> state.moveCursorToLineStart().deleteMovement()
                KeyCommand.DELETE_TO_LINE_END -> state.moveCursorToLineEnd().deleteMovement()

                // Enter inserts a newline in multi-line fields; in single-line ones consumption is
                // whatever onSubmit returns.
                KeyCommand.NEW_LINE -> if (!singleLine) {
                    textFieldState.z("\n", true, restartImeIfContentChanges = !isShiftPressed(event))
                } else {
                    consumed = onSubmit.invoke()
                }

                // Tab is inserted only in multi-line fields; in single-line ones the event is
                // reported as not consumed.
                KeyCommand.TAB -> if (!singleLine) {
                    textFieldState.z("\t", true, restartImeIfContentChanges = !isShiftPressed(event))
                } else {
                    consumed = false
                }

                KeyCommand.SELECT_ALL -> state.selectAll()
                // Select variants reuse the movement calls, followed by selectMovement.
                KeyCommand.SELECT_LEFT_CHAR -> state.moveCursorLeft().selectMovement()
                KeyCommand.SELECT_RIGHT_CHAR -> state.moveCursorRight().selectMovement()
                KeyCommand.SELECT_LEFT_WORD -> state.moveCursorPrevByWord().selectMovement()
                KeyCommand.SELECT_RIGHT_WORD -> state.moveCursorNextByWord().selectMovement()
                KeyCommand.SELECT_PREV_PARAGRAPH ->
                    state.moveCursorPrevByParagraph().selectMovement()

                KeyCommand.SELECT_NEXT_PARAGRAPH ->
                    state.moveCursorNextByParagraph().selectMovement()

                KeyCommand.SELECT_LINE_START ->
                    state.moveCursorToLineStart().selectMovement()

                KeyCommand.SELECT_LINE_END ->
                    state.moveCursorToLineEnd().selectMovement()

                KeyCommand.SELECT_LINE_LEFT ->
                    state.moveCursorToLineLeftSide().selectMovement()

                KeyCommand.SELECT_LINE_RIGHT ->
                    state.moveCursorToLineRightSide().selectMovement()

                KeyCommand.SELECT_UP -> state.moveCursorUpByLine().selectMovement()
                KeyCommand.SELECT_DOWN -> state.moveCursorDownByLine().selectMovement()
                KeyCommand.SELECT_PAGE_UP -> state.moveCursorUpByPage().selectMovement()
                KeyCommand.SELECT_PAGE_DOWN -> state.moveCursorDownByPage().selectMovement()
                KeyCommand.SELECT_HOME -> state.moveCursorToHome().selectMovement()
                KeyCommand.SELECT_END -> state.moveCursorToEnd().selectMovement()
                KeyCommand.DESELECT -> state.deselect()
                KeyCommand.UNDO -> textFieldState.G()
                KeyCommand.REDO -> textFieldState.w()
                // Clipboard commands go to the caller's handler and stay counted as consumed.
                KeyCommand.CUT,
                KeyCommand.COPY,
                KeyCommand.PASTE -> clipboardKeyCommandsHandler.invoke(command)

                KeyCommand.CHARACTER_PALETTE -> showCharacterPalette()
                KeyCommand.CENTER -> keyboardController.show()
            }
            // Cursor movement keys are consumed only if the selection actually moved.
            if (command == KeyCommand.UP ||
                command == KeyCommand.DOWN ||
                command == KeyCommand.LEFT_CHAR ||
                command == KeyCommand.RIGHT_CHAR
            ) {
                // This overrides any value set above, so for these four commands the result
                // depends only on the x.g comparison.
                consumed = !x.g(state.initialValue().h(), state.selection())
            }
            // If selection has been updated, reflect that in the text field state
            if (!x.g(state.selection(), state.initialValue().h())) {
                // This write-back happens even when consumed is false.
                textFieldState.D(state.selection())
            }
            // When there's a wedge affinity to set, apply it to the text field state
            if (state.wedgeAffinity() != null) {
                val lastDpadAffinity: WedgeAffinity? = state.wedgeAffinity()
                lastDpadAffinity?.let {
                    // When x.h holds for n().h(), a new AffinityPair is built from this affinity
                    // alone; otherwise the pair from wedgeAffinities() is copied with only
                    // endAffinity replaced.
                    if (x.h(textFieldState.n().h())) {
                        textFieldState.F(AffinityPair(it))
                    } else {
                        textFieldState.F(state.wedgeAffinities().copy(endAffinity = it))
                    }
                }
            }

            return consumed
        }
        return false
    }
}
