package edna.chatcenter.ui.visual.utils

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

/** Helpers for the chat's views. */
class ViewUtils {
    /**
     * Shows the drawable [iconResId] beside [view]'s text, at [position]: 0 start, 1 top, 2 end,
     * 3 bottom; the other sides are cleared.
     */
    fun setCompoundDrawablesWithIntrinsicBoundsCompat(view: TextView, @DrawableRes iconResId: Int, position: Int) {
        val drawables = IntArray(4)
        drawables[position] = iconResId
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view, drawables[0], drawables[1], drawables[2], drawables[3]
        )
    }
}
