/*
 * Keeps Android autofill off a composable's host view. disableAutofill marks the host view and all
 * its descendants as not important for autofill, and autofillComposed wraps it for places where a
 * composable call is not allowed.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun Modifier.disableAutofill(): Modifier {
    val view = LocalView.current
    val context = LocalContext.current
    // Runs after every successful composition, so views added later are marked too.
    SideEffect {
        view.disableAutofillRecursively()
    }

    return this.onFocusChanged { focusState ->
        if (focusState.isFocused) {
            view.disableAutofillRecursively()
            // This runs each time the element gains focus; if no autofill manager is returned, the
            // cancel is skipped.
            context.autofillManager()?.cancel()
        }
    }
}

fun Context.autofillManager() = getSystemService(AutofillManager::class.java)

fun Modifier.autofillComposed(): Modifier = composed { disableAutofill() }

/**
 * Depth-first walk that flags this view, then recurses into each child of a ViewGroup.
 */
fun View.disableAutofillRecursively() {
    this.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            this.getChildAt(i).disableAutofillRecursively()
        }
    }
}
