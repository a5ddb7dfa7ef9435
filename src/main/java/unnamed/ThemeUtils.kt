package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/** Reads values of the current theme's attributes. */
object ThemeUtils {

    /** The drawable the theme gives attribute [attrResId], or null when the theme sets none. */
    @JvmStatic
    fun getThemedDrawable(context: Context, @AttrRes attrResId: Int): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attrResId, value, true) || value.resourceId == 0) {
            return null
        }
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
