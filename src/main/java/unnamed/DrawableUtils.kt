package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Drawables of the form builder's widgets and the contact request's sticker.
 */
object DrawableUtils {

    /**
     * A touch ripple in this colour; the opaque white mask keeps it inside the view's bounds (as
     * MambaUiUtils.getHighlightDrawable does).
     */
    @JvmStatic
    fun createHighlightDrawable(context: Context, @ColorInt color: Int): Drawable =
        RippleDrawable(ColorStateList.valueOf(color), null, ColorDrawable(Color.WHITE))

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
