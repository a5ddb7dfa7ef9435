/*
 * Every helper takes a colour resource id and resolves it with ContextCompat.getColor against the
 * given context, or the view's own context, before painting. In getColorStateList the state sets
 * are tested in order and the first match wins. The disabled set comes first, so a disabled button
 * that is pressed still shows the disabled colour. The empty set matches every state, so it has to
 * be last. Moved any earlier, it would hide the entries after it.
 */
package edna.chatcenter.ui.visual.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Paints the chat's views with the colour resources of its theme. */
object EdnaColors {
    /** A state list that shows [pressedColor] while pressed, [disabledColor] while disabled, else [unPressedColor]. */
    fun getColorStateList(
        context: Context,
        @ColorRes pressedColor: Int,
        @ColorRes unPressedColor: Int,
        @ColorRes disabledColor: Int,
    ): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        ),
        intArrayOf(
            ContextCompat.getColor(context, disabledColor),
            ContextCompat.getColor(context, pressedColor),
            ContextCompat.getColor(context, unPressedColor),
        )
    )

    /**
     * View.setBackgroundColor puts a plain colour drawable in place of a non-colour background, so
     * shapes or corners from the layout are lost.
     */
    fun setBackgroundColor(context: Context, view: View, @ColorRes color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * A null drawable is ignored, so callers can pass the result of a lookup directly.
     */
    fun setDrawableColor(context: Context, drawable: Drawable?, @ColorRes color: Int) {
        drawable?.let { DrawableCompat.setTint(it, ContextCompat.getColor(context, color)) }
    }

    fun setHintTextColor(context: Context, view: TextView, @ColorRes color: Int) {
        view.setHintTextColor(ContextCompat.getColor(context, color))
    }

    fun setTextColor(context: Context, view: TextView, @ColorRes color: Int) {
        view.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Takes the colour from the view's own context, so the view's theme resolves the resource.
     */
    fun setTextColor(view: TextView, @ColorRes color: Int) {
        setTextColor(view.context, view, color)
    }

    /**
     * ImageView.setColorFilter with a bare colour uses SRC_ATOP and replaces any filter set
     * before. It is separate from imageTintList, which setTintColorStateList sets.
     */
    fun setTint(context: Context, view: ImageView, @ColorRes color: Int) {
        view.setColorFilter(ContextCompat.getColor(context, color))
    }

    /** Tints the view's image with the colour state list resource [colorStateList]. */
    fun setTintColorStateList(view: ImageView, @ColorRes colorStateList: Int) {
        view.imageTintList = ContextCompat.getColorStateList(view.context, colorStateList)
    }
}

/** Tints the drawable with the colour resource [color]. */
fun Drawable.setTint(context: Context, @ColorRes color: Int) {
    // Does the same as EdnaColors.setDrawableColor, but for a drawable that is known to be
    // non-null.
    DrawableCompat.setTint(this, ContextCompat.getColor(context, color))
}
