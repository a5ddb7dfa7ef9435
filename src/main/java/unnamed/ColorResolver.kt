package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.vk.core.extensions.resolveColor

/** Colours of the theme's attributes for the kit's views. */
object ColorResolver {
    /**
     * Readies the theme's colours before they are read; the app has one theme, whose colours the
     * resources give directly, so there is nothing to load.
     */
    fun prepare() {
    }

    fun setTextColorAttr(view: TextView?, @AttrRes attr: Int) {
        view ?: return
        view.setTextColor(view.context.resolveColor(attr))
    }

    /** The colour that the context's theme gives the attribute [attr]. */
    @JvmStatic
    fun getAttrColor(context: Context, @AttrRes attr: Int): Int = context.resolveColor(attr)

    @JvmStatic
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** A plain drawable filled with the colour resource. */
    @JvmStatic
    fun getColorDrawable(context: Context, @ColorRes colorRes: Int): Drawable =
        ColorDrawable(ContextCompat.getColor(context, colorRes))
}
