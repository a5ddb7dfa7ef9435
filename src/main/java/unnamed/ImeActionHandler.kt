package unnamed

import androidx.compose.foundation.text.f
import androidx.compose.ui.focus.b
import androidx.compose.ui.text.input.a

class ImeActionHandler(private val keyboardController: KeyboardVisibilityController?) : ImeActionScope {

    lateinit var keyboardActions: f
    lateinit var focusManager: FocusNavigator

    fun handleImeAction(imeAction: Int): Boolean {
        return when {
            // Only three actions have a default here; every other action returns false, meaning it
            // was not handled.
            a.m(imeAction, a.b.d()) -> focusManager.moveFocus(b.b_4.e()).let { true }

            a.m(imeAction, a.b.f()) -> focusManager.moveFocus(b.b_4.f()).let { true }

            // With no keyboard controller the action is reported as unhandled (false) instead of
            // hiding anything.
            a.m(imeAction, a.b.b()) -> keyboardController?.hide()?.let { true } ?: false

            else -> false
        }
    }

    /**
     * A callback set in keyboardActions takes precedence; a null callback falls back to
     * handleImeAction. Unknown codes are reported and return false.
     */
    fun performImeAction(imeAction: Int): Boolean {
        val action: Function1<ImeActionScope, Unit>? = when {
            a.m(imeAction, a.b.b()) -> keyboardActions.b()
            a.m(imeAction, a.b.c()) -> keyboardActions.c()
            a.m(imeAction, a.b.d()) -> keyboardActions.d()
            a.m(imeAction, a.b.f()) -> keyboardActions.e()
            a.m(imeAction, a.b.g()) -> keyboardActions.f()
            a.m(imeAction, a.b.h()) -> keyboardActions.g()
            // These two actions never have a callback, so they always go to the default handling.
            a.m(imeAction, a.b.a()) -> null
            a.m(imeAction, a.b.e()) -> null
            else -> return false.also { ErrorReporter.report("invalid ImeAction") }
        }
        return when (action) {
            null -> handleImeAction(imeAction)
            else -> action.invoke(this@ImeActionHandler).let { true }
        }
    }

}
