/*
 * Styles a Button from a TextImageStyle: background, text colour, text, text size, an optional
 * icon, a tint over the compound drawables and elevation. Each step has its own try block, so a
 * bad value or missing resource is logged, posted to the client flow and skipped while later steps
 * still run. The icon is placed before the compound drawables are read, so the tint also reaches a
 * newly placed icon.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.textImage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Button

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.TextImageStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.ViewUtils
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

import androidx.core.content.ContextCompat

internal object TextImageViewFabric {
    @SuppressLint("RestrictedApi")
    fun apply(
        context: Context,
        view: Button,
        theme: TextImageStyle,
    ) {
        //save original case for text
        view.isAllCaps = false
        // The catch returns null, so the elvis after this let also falls through to the fallback
        // run block when conversion or the call fails.
        theme.backgroundColor?.let { bg ->
            try {
                val bgColor = bg.toInt()
                EdnaColors.setBackgroundColor(
                    context,
                    view,
                    bgColor,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
                null
            }
        } ?: run {
            // no color given or it could not be applied
            try {
                EdnaColors.setBackgroundColor(
                    context,
                    view,
                    0,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        try {
            // textColor is a colour resource id, not a colour value; ContextCompat.getColor
            // resolves it and throws for an unknown id, leaving the old colour.
            view.setTextColor(ContextCompat.getColor(context, theme.textColor))
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
        theme.text?.let {
            try {
                // The value is used as a string resource id; if conversion or lookup fails, the
                // button keeps its current text.
                view.text =
                    context.getString(
                        it.toInt(),
                    )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        val textSize = theme.textSize
        try {
            // getDimension already returns pixels scaled for the screen density, so the size is
            // set in PX units to avoid scaling it twice.
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(
                    textSize,
                ),
            )
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
        // A null or unconvertible drawablePosition ends up as 1, because the catch yields null and
        // the elvis then supplies the default.
        val position =
            theme.drawablePosition?.let {
                try {
                    it.toInt()
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                    null
                }
            } ?: 1
        theme.icon?.let {
            try {
                val icon = it.toInt()
                ViewUtils().setCompoundDrawablesWithIntrinsicBoundsCompat(
                    view,
                    icon,
                    position,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // Copies the four compound drawable slots (left, top, right, bottom); empty slots stay as
        // null entries and are still passed to setDrawableColor.
        val drawables = mutableListOf<Drawable?>()
        try {
            drawables.addAll(
                listOf(*view.compoundDrawables),
            )
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
        theme.tintColor?.let { tint ->
            try {
                val tintColor = tint.toInt()
                // One failing drawable ends the whole loop, so the slots after it stay untinted.
                for (drawable: Drawable? in drawables) {
                    EdnaColors.setDrawableColor(context, drawable, tintColor)
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.elevation?.let {
            try {
                val elevation = it.toInt()
                // elevation is a dimension resource id; getDimensionPixelSize rounds it to whole
                // pixels before it becomes the float elevation.
                view.elevation =
                    context.resources
                        .getDimensionPixelSize(elevation)
                        .toFloat()
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
    }
}
