/*
 * Connects a view's window insets to an InsetsApplier strategy and reports changes in keyboard
 * visibility. The constructor registers one callback, using listenConsumedInsets or listenInsets
 * according to the strategy's isConsumed. Each callback runs onInsetsReady, which applies the
 * insets, updates the stored keyboard state and chooses what to return. The imeVisible field is
 * compared on every pass, so the listener hears only about changes.
 */
package ru.lorrevio.client.v3.ui.common.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import unnamed.InsetsApplier
import unnamed.listenConsumedInsets
import unnamed.listenInsets

/**
 * Вью контроллер для [InsetsApplier] стратегий
 *
 * @param targetView вью на которое будет применяться insets
 */
class ViewInsetsController(targetView: View, private val insetsStrategy: InsetsApplier) {

    /**
     * Starts false, so a first pass with no keyboard inset does not notify the listener.
     */
    private var imeVisible: Boolean = false
    private var visibilityListener: ((visible: Boolean) -> Unit)? = null

    init {
        if (insetsStrategy.isConsumed()) {
            targetView.listenConsumedInsets { view, insets ->
                return@listenConsumedInsets onInsetsReady(view, insets)
            }
        } else {
            targetView.listenInsets { view, insets ->
                return@listenInsets onInsetsReady(view, insets)
            }
        }
    }

    private fun updateImeVisibility(insets: WindowInsetsCompat) {
        // A bottom keyboard inset of 0 means hidden, and any positive value such as 300 means
        // visible.
        val imeVisibleNew = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0
        if (imeVisibleNew != imeVisible) {
            imeVisible = imeVisibleNew
            visibilityListener?.invoke(imeVisible)
        }
    }

    /**
     * Insets are applied before the visibility check, so the listener runs after the view has
     * received the new insets.
     */
    private fun onInsetsReady(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insetsStrategy.applyInsets(view, insets)
        updateImeVisibility(insets)
        // An active strategy returns CONSUMED in place of the received insets, and any other
        // strategy returns them unchanged.
        if (insetsStrategy.isActive()) {
            return WindowInsetsCompat.CONSUMED
        }

        return insets
    }

    /**
     * Устанавливает слушатель на изменение видимости клавиатуры.
     * В листенер приходит [Boolean] видимости клавиатуры.
     */
    fun setVisibilityListener(priority: ((visible: Boolean) -> Unit)?) {
        // Replaces any earlier listener, and null removes it. It does not fire with the current
        // state, only on the next change.
        this.visibilityListener = priority
    }
}
