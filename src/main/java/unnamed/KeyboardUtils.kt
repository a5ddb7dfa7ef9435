package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.Toolbar
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    /** Hides the keyboard that the window with this token shows; a null token does nothing. */
    @JvmStatic
    fun hideKeyboard(context: Context, windowToken: IBinder?) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(windowToken, 0)
    }

    /** Shows the keyboard for this view; the view should hold focus in a window. */
    @JvmStatic
    fun showKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** A plain drawable filled with this colour value (not a resource id). */
    @JvmStatic
    fun createColorDrawable(context: Context, color: Int): Drawable = ColorDrawable(color)

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * A touch on the toolbar's free area (its buttons take their own touches) hides the keyboard of
     * its window; the touch is not consumed. The screens' base classes call it once their toolbar is
     * set up.
     */
    @JvmStatic
    fun prepareToolbar(toolbar: Toolbar) {
        toolbar.setOnTouchListener { view, _ ->
            hideKeyboard(view.context, view.windowToken)
            false
        }
    }

    /**
     * The colour a theme attribute of this context stands for: a colour given in place, or the
     * colour resource it points at.
     */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
