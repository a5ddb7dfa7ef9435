@file:JvmName("ViewInsetsListenersKt")

package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Installs [block] as the view's window insets listener and asks for a first insets pass (at once
 * when attached, else on attach). What [block] returns goes on to the children.
 */
fun View.listenInsets(block: (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets) }
    requestInsetsWhenAttached()
}

/**
 * As [listenInsets], for a strategy that consumes the insets: the view's own padding/margins take
 * them, so [block]'s result (CONSUMED while the strategy is active) stops them at this view.
 */
fun View.listenConsumedInsets(block: (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets) }
    requestInsetsWhenAttached()
}

private fun View.requestInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
