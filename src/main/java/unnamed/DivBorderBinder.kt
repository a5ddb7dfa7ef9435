/*
 * Applies DivBorder borders to views and keeps one focus-change listener per view that carries
 * both the focus and blur borders and the focus and blur action lists. bindFocusBorders and
 * bindFocusActions each replace that listener with a new one and copy the other half from the old
 * listener, so neither call loses what the other set. Each method skips or clears the listener
 * when the old one holds nothing of the other kind and its own input passes that method's
 * emptiness check. Views that are not DivBorderHost get only an elevation value, never a drawn
 * border.
 */
package unnamed

import android.view.View
import com.yandex.div.R
import com.yandex.div.core.view2.a
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.core.view2.divs.k0
import com.yandex.div2.DivAction
import com.yandex.div2.DivBorder

class DivBorderBinder(private val binder: DivActionBinder) {

    fun applyBorder(view: View, bindingContext: a, border: DivBorder?) {
        // For non-host views the elevation is reset to 0 unless all four border conditions hold,
        // so a shadow from an earlier binding is cleared.
        if (view !is DivBorderHost) {
            var elevation = 0f
            if (border != null && !border.k0() && border.c.b(bindingContext.b()) && border.d == null) {
                elevation = view.resources.getDimension(R.dimen.div_shadow_elevation)
            }
            view.elevation = elevation
            return
        }

        view.bindBorder(bindingContext, border, view)
    }

    fun bindFocusBorders(
        view: View,
        context: a,
        focusedBorder: DivBorder?,
        blurredBorder: DivBorder?
    ) {
        // The focused border is used only when it is non-null, its k0() returns false and the view
        // is already focused; in every other case the blurred border is applied.
        applyBorder(view, context, if (focusedBorder != null && !focusedBorder.k0() && view.isFocused) {
            focusedBorder
        } else {
            blurredBorder
        })

        val listener = view.onFocusChangeListener as? FocusBorderListener
        if (listener == null && focusedBorder.k0()) {
            return
        }

        if (listener != null && listener.focusActions == null && listener.blurActions == null && focusedBorder.k0()) {
            view.onFocusChangeListener = null
            return
        }

        // A fresh listener is always built rather than changing the old one, and the old
        // listener's action lists are carried over to it.
        view.onFocusChangeListener = FocusBorderListener(context).apply {
            setBorders(focusedBorder, blurredBorder)
            listener?.let {
                setActions(it.focusActions, it.blurActions)
            }
        }
    }

    fun bindFocusActions(
        target: View,
        context: a,
        onFocusActions: List<DivAction>?,
        onBlurActions: List<DivAction>?
    ) {
        val listener = target.onFocusChangeListener as? FocusBorderListener

        if (listener == null && hasNoActions(onFocusActions, onBlurActions)) {
            return
        }

        if (listener != null && listener.focusedBorder == null && hasNoActions(onFocusActions, onBlurActions)) {
            target.onFocusChangeListener = null
            return
        }

        // Borders are copied from any previous listener, so setting actions keeps the focus
        // borders already bound.
        val newListener = FocusBorderListener(context).apply {
            if (listener != null) {
                setBorders(listener.focusedBorder, listener.blurredBorder)
            }

            setActions(onFocusActions, onBlurActions)
        }

        target.onFocusChangeListener = newListener
    }

    inner class FocusBorderListener(val context: a) : View.OnFocusChangeListener {
        var focusedBorder: DivBorder? = null
        var blurredBorder: DivBorder? = null
        var focusActions: List<DivAction>? = null
        var blurActions: List<DivAction>? = null

        fun applyBorder(view: View, border: DivBorder?) {
            this@DivBorderBinder.applyBorder(view, context, border)
        }

        fun List<DivAction>.performActions(target: View, actionLogType: String) {
            binder.C(context, target, this, actionLogType)
        }

        fun setBorders(
            focusedBorder: DivBorder?,
            blurredBorder: DivBorder?
        ) {
            this.focusedBorder = focusedBorder
            this.blurredBorder = blurredBorder
        }

        fun setActions(onFocusActions: List<DivAction>?, onBlurActions: List<DivAction>?) {
            this.focusActions = onFocusActions
            this.blurActions = onBlurActions
        }

        /**
         * On focus the focused border is applied even when it is null. On blur the blurred border
         * is applied only if a focused border exists, so a view with only a blurred border is left
         * unchanged on blur.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            val border = focusedBorder
            if (hasFocus) {
                applyBorder(v, border)
                val actions = focusActions
                if (actions != null) {
                    actions.performActions(v, "focus")
                    return
                }
            } else {
                border?.let { applyBorder(v, blurredBorder) }
                val actions = blurActions
                if (actions != null) {
                    actions.performActions(v, "blur")
                    return
                }
            }
        }
    }
}
