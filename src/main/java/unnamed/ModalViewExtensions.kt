package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.resolveColor
import com.vk.core.util.Screen

fun View.setPaddings(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/** Changes the paddings that are given and keeps the others. */
fun View.updatePaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) {
    setPadding(left, top, right, bottom)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Puts [drawable] at the end of the text, or removes the end drawable when it is null. */
fun TextView.setDrawableRight(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A touch that reaches [parent] itself (outside [content]'s views that take it) hides the keyboard and
 * clears the focused field of [content]. The touch is not consumed.
 */
@SuppressLint("ClickableViewAccessibility")
fun hideKeyboardOnTouchParent(parent: View, content: View) {
    parent.setOnTouchListener { view, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            content.findFocus()?.clearFocus()
            view.hideKeyboard()
        }
        false
    }
}

/** Keeps the list no taller than [maxHeight] pixels; a shorter list wraps its items. */
fun RecyclerView.setMaxHeight(maxHeight: Int) {
    addOnLayoutChangeListener { view, _, top, _, bottom, _, _, _, _ ->
        if (bottom - top > maxHeight) {
            view.layoutParams = view.layoutParams.apply { height = maxHeight }
        }
    }
}

/** The sheet's background: the theme's background colour with rounded top corners. */
fun createModalBackground(context: Context): Drawable {
    val radius = Screen.dpFloat(14f)
    return GradientDrawable().apply {
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        setColor(context.resolveColor(android.R.attr.colorBackground))
    }
}

/**
 * Clips a view to a rectangle with corners of [radius] pixels; [topOnly] rounds the top corners
 * alone and [bottomOnly] the bottom ones (the other edge is drawn past the view).
 */
class RoundedOutlineProvider(
    private val radius: Float,
    private val topOnly: Boolean = false,
    private val bottomOnly: Boolean = false,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val extra = radius.toInt()
        when {
            topOnly -> outline.setRoundRect(0, 0, view.width, view.height + extra, radius)
            bottomOnly -> outline.setRoundRect(0, -extra, view.width, view.height, radius)
            else -> outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
