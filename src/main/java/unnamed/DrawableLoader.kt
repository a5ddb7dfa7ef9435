/*
 * Resolves drawable resource ids. The context overloads go through ContextCompat, and the
 * Resources overload goes through ResourcesCompat with the theme given. load and loadDrawable are
 * plain aliases of the context getDrawable.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Loads drawables from resources with the context's theme on every API level. */
object DrawableLoader {
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * A null theme is handed on to ResourcesCompat unchanged.
     */
    @JvmStatic
    fun getDrawable(resources: Resources, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)

    @JvmStatic
    fun load(context: Context, @DrawableRes id: Int): Drawable? = getDrawable(context, id)

    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes id: Int): Drawable? = getDrawable(context, id)
}
