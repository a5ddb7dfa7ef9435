/*
 * Routes IME actions. performImeAction runs the matching KeyboardActions callback. When no
 * callback is set, it falls back to handleImeAction, which moves focus for Next and Previous and
 * hides the keyboard for Done. keyboardActions and focusManager are lateinit and must be assigned
 * before either method runs.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

class ImeActionHandler(private val keyboardController: SoftwareKeyboardController?) : KeyboardActionScope {

    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: FocusManager

    fun handleImeAction(imeAction: ImeAction): Boolean {
        return when {
            // let { true } turns the Unit from moveFocus into true, reporting the action as
            // handled.
            imeAction == ImeAction.Next -> focusManager.moveFocus(FocusDirection.Next).let { true }

            imeAction == ImeAction.Previous -> focusManager.moveFocus(FocusDirection.Previous).let { true }

            // Done counts as handled only when a keyboard controller exists; with null it returns
            // false.
            imeAction == ImeAction.Done -> keyboardController?.hide()?.let { true } ?: false

            else -> false
        }
    }

    fun performImeAction(imeAction: ImeAction): Boolean {
        val action: Function1<KeyboardActionScope, Unit>? = when {
            imeAction == ImeAction.Done -> keyboardActions.onDone
            imeAction == ImeAction.Go -> keyboardActions.onGo
            imeAction == ImeAction.Next -> keyboardActions.onNext
            imeAction == ImeAction.Previous -> keyboardActions.onPrevious
            imeAction == ImeAction.Search -> keyboardActions.onSearch
            imeAction == ImeAction.Send -> keyboardActions.onSend
            // Default and None have no callback, so they reach handleImeAction, which returns
            // false for them.
            imeAction == ImeAction.Default -> null
            imeAction == ImeAction.None -> null
            else -> return false.also { ErrorReporter.report("invalid ImeAction") }
        }
        return when (action) {
            null -> handleImeAction(imeAction)
            else -> action.invoke(this@ImeActionHandler).let { true }
        }
    }

    /** The scope's default: what handleImeAction does for the action. */
    override fun defaultKeyboardAction(imeAction: ImeAction) {
        handleImeAction(imeAction)
    }
}
