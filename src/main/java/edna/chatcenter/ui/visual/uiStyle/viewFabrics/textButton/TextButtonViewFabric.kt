/*
 * Applies a TextButtonChatStyle to a Button in a fixed order. First comes an optional rounded and
 * stroked GradientDrawable background, then text, caps, text color, typeface and text size, then a
 * background drawable, a tint list and a solid color. Each optional property is applied only when
 * it is non-null. Each step sits in its own try block, so a bad resource id is logged and passed
 * to postExceptionToClientFlow while later steps still run. The later background steps override
 * earlier ones: buttonColor wins over background, which wins over the built drawable.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.textButton

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.Button
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.settings.styles.TextButtonChatStyle
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import androidx.core.content.ContextCompat

/**
 * Update view style by theme
 */
object TextButtonViewFabric {
    /**
     * Apply theme for text button view
     *
     * @param context context for applying styles
     * @param view text button view
     * @param theme theme for apply
     */
    fun apply(context: Context, view: Button, theme: TextButtonChatStyle) {
        // Build background drawable
        if (theme.strokeColorResId != null || theme.strokeWidthDpResId != null || theme.cornersRadius != null) {
            // The shape drawable is built only if a stroke color, a stroke width or corner radii
            // are set. With none of them, the button keeps its current background at this point.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE

            // Set corner radius
            theme.cornersRadius?.takeIf { true }
                ?.let { cornerSize ->
                    try {
                        // Make apply for corners
                        val radii = floatArrayOf(
                            cornerSize.topLeft,
                            cornerSize.topLeft,
                            cornerSize.topRight,
                            cornerSize.topRight,
                            cornerSize.bottomRight,
                            cornerSize.bottomRight,
                            cornerSize.bottomLeft,
                            cornerSize.bottomLeft,
                        )
                        drawable.cornerRadii = radii
                    } catch (e: Exception) {
                        LoggerEdna.error(e)
                        postExceptionToClientFlow(e)
                    }
                }

            // Set stroke
            if (theme.strokeColorResId != null && theme.strokeWidthDpResId != null) {
                // A stroke is drawn only when both color and width are set; with just one of them,
                // the drawable gets no border.
                try {
                    val strokeColor = ContextCompat.getColor(
                        context,
                        theme.strokeColorResId?.toInt() ?: R.color.ecc_transparent
                    )
                    // strokeWidthDpResId is resolved as a dimension resource into whole pixels
                    // before it is passed to setStroke.
                    val strokeSize = context.resources.getDimensionPixelSize(
                        theme.strokeWidthDpResId?.toInt() ?: 0
                    )

                    drawable.setStroke(strokeSize, strokeColor)
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
            // The drawable is assigned even if both inner steps threw, which leaves an unstyled
            // rectangle as the background.
            view.background = drawable
        }

        // Set text from theme
        theme.chatText?.text?.let { value ->
            try {
                // value.text becomes the button label, while isAllCaps below is read separately
                // from the same text object.
                view.text = value.text
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set allCaps for text button
        theme.chatText?.text?.isCapsEnabled?.let { value ->
            try {
                view.isAllCaps = value
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set text color for text button
        theme.chatText?.textColor?.let { textColor ->
            try {
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        textColor.toInt()
                    )
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set typeface for text button
        theme.chatText?.font?.fontPath?.let { typeface ->
            try {
                view.typeface = typeface
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set font size for text button
        theme.chatText?.font?.fontSize?.let { fontSize ->
            try {
                // Here fontSize is a dimension resource id. getDimension converts it to pixels,
                // and COMPLEX_UNIT_PX stops setTextSize from scaling it again.
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(fontSize.toInt())
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set background for text button
        theme.background?.let { background ->
            try {
                // This replaces any drawable built at the top of this method.
                view.background = ContextCompat.getDrawable(context, background.toInt())
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set background tint list for text button
        theme.colorStateList?.let { stateList ->
            try {
                // The tint list is applied to whatever background the button has at this point.
                view.backgroundTintList = stateList
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set button color for text button
        theme.buttonColor?.let { background ->
            try {
                // This step runs last, so a set buttonColor decides the final background color
                // over both earlier background steps.
                view.setBackgroundColor(ContextCompat.getColor(context, background.toInt()))
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
    }
}
