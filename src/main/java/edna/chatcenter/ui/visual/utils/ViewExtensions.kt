/*
 * View helpers for visibility and the soft keyboard; isNotVisible is true for both INVISIBLE and
 * GONE.
 */
package edna.chatcenter.ui.visual.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

/**
 * Hides the keyboard for the window that holds this view. The flag value 0 adds no extra
 * conditions to the hide.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard after [delayMillis], once the view's pending changes have settled. */
fun hideKeyboard(view: View, delayMillis: Long) {
    // The hide runs later on the view's message queue, not at once.
    view.postDelayed({ view.hideKeyboard() }, delayMillis)
}
