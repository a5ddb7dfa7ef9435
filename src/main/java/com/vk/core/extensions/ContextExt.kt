package com.vk.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The colour that the context's theme gives the attribute [attr]. */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** The drawable [id] tinted with the colour that the theme gives [colorAttr]; other uses of it keep their tint. */
fun Context.getTintedDrawable(@DrawableRes id: Int, @AttrRes colorAttr: Int): Drawable? =
    getDrawableCompat(id)?.mutate()?.apply { setTint(resolveColor(colorAttr)) }

@ColorInt
fun Context.getColorCompat(@androidx.annotation.ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The activity that this context is, or wraps; null when there is none. */
fun Context.findActivity(): android.app.Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is android.app.Activity) return context
        context = (context as? android.content.ContextWrapper)?.baseContext
    }
    return null
}

/** The plural [id] for [count], with the count put in. */
fun Context.quantityString(@androidx.annotation.PluralsRes id: Int, count: Int): String =
    resources.getQuantityString(id, count, count)

/** A layout inflater that inflates with this context's theme as it stands. */
fun Context.getLayoutInflaterWithExistingTheme(): android.view.LayoutInflater = android.view.LayoutInflater.from(this)
