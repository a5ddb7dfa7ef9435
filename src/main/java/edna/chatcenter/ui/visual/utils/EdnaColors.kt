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
import unnamed.ColorResolver2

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
            ColorResolver2.getColor(context, disabledColor),
            ColorResolver2.getColor(context, pressedColor),
            ColorResolver2.getColor(context, unPressedColor),
        )
    )

    fun setBackgroundColor(context: Context, view: View, @ColorRes color: Int) {
        view.setBackgroundColor(ColorResolver2.getColor(context, color))
    }

    fun setDrawableColor(context: Context, drawable: Drawable?, @ColorRes color: Int) {
        drawable?.let { DrawableCompat.setTint(it, ColorResolver2.getColor(context, color)) }
    }

    fun setHintTextColor(context: Context, view: TextView, @ColorRes color: Int) {
        view.setHintTextColor(ColorResolver2.getColor(context, color))
    }

    fun setTextColor(context: Context, view: TextView, @ColorRes color: Int) {
        view.setTextColor(ColorResolver2.getColor(context, color))
    }

    fun setTextColor(view: TextView, @ColorRes color: Int) {
        setTextColor(view.context, view, color)
    }

    fun setTint(context: Context, view: ImageView, @ColorRes color: Int) {
        view.setColorFilter(ColorResolver2.getColor(context, color))
    }

    /** Tints the view's image with the colour state list resource [colorStateList]. */
    fun setTintColorStateList(view: ImageView, @ColorRes colorStateList: Int) {
        view.imageTintList = ContextCompat.getColorStateList(view.context, colorStateList)
    }
}

/** Tints the drawable with the colour resource [color]. */
fun Drawable.setTint(context: Context, @ColorRes color: Int) {
    DrawableCompat.setTint(this, ColorResolver2.getColor(context, color))
}
