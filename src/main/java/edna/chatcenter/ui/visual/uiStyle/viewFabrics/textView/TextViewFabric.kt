/*
 * Styles a TextView from the TextMessageStyle carried by a ViewWorkPiece: font, size, colours,
 * text, caps, alignment, background, bold or italic, underline and the four paddings; for a
 * ChatDateTextStyle it then replaces the text with a formatted time. Every step has its own try
 * block, so a failure is logged, posted to the client flow and skipped without stopping later
 * steps. A null style value leaves that view setting as it is, except bold, italic and underline,
 * which are always reset to match the style.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.textView

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.structures.Alignment
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ChatDateTextStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

import java.util.Date

import androidx.core.content.ContextCompat

internal object TextViewFabric {
    fun apply(
        context: Context,
        viewWorkPiece: ViewWorkPiece,
    ) {
        // Both casts sit outside any try block, so a view that is not a TextView or a style that
        // is not a TextMessageStyle throws out of apply before anything is styled.
        val textView = viewWorkPiece.view as TextView
        @Suppress("UNCHECKED_CAST")
        val theme =
            viewWorkPiece.componentStyle as TextMessageStyle
        theme.font?.fontPath?.let {
            try {
                // fontPath is assigned as the typeface itself; the bold and italic step further
                // down derives its style from whatever typeface this leaves.
                textView.typeface = it
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.font?.fontSize?.let {
            try {
                // fontSize is a dimension resource id; getDimension returns density-scaled pixels,
                // hence the PX unit.
                val fontSize = it.toInt()
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(
                        fontSize,
                    ),
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.textColor?.let { tColor ->
            try {
                // Text and link colours are both colour resource ids resolved through
                // ContextCompat.getColor; an unknown id throws and the old colour stays.
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        tColor.toInt(),
                    ),
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.linkTextColor?.let { lColor ->
            try {
                textView.setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        lColor.toInt(),
                    ),
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // text from the style is applied only when overriding or when the view has no text yet
        if (viewWorkPiece.overrideValue || textView.text.isEmpty()) {
            theme.text?.text?.let {
                try {
                    textView.text = it.toString()
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
            theme.text?.textResId?.let { resId ->
                try {
                    // This lets the literal text win: with both text and textResId set, the
                    // literal written above stays and the resource is never loaded.
                    if (theme.text?.text == null) {
                        textView.setText(
                            context.getString(
                                resId.toInt(),
                            ),
                        )
                    }
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
        }
        // Caps and every step after it apply whether or not the text block above ran.
        theme.text?.isCapsEnabled?.let {
            try {
                textView.isAllCaps = it
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.text?.textAlignment?.let {
            try {
                textView.textAlignment =
                    when (it) {
                        // TEXT_START and TEXT_END follow the paragraph direction, so LEFT and
                        // RIGHT swap sides for right-to-left text.
                        Alignment.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                        Alignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
                        Alignment.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                    }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.backgroundColor?.let {
            try {
                val color = it.toInt()
                // Giving the same colour for pressed, unpressed and disabled makes a tint that
                // does not change with the view's state.
                textView.backgroundTintList =
                    EdnaColors.getColorStateList(
                        context,
                        pressedColor = color,
                        unPressedColor = color,
                        disabledColor = color,
                    )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.backgroundImage?.let {
            try {
                // The tint list set in the step above stays on the view and is also applied to
                // this new background drawable.
                textView.setBackgroundResource(it.toInt())
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // Passing the current typeface keeps a font set above and changes only its style. Without
        // bold or italic the style is reset to NORMAL, so bold from an earlier styling is cleared.
        try {
            when {
                // Elvis binds tighter than &&, so this reads (isBold ?: false) && (isItalic ?:
                // false) and a null flag counts as false; for example isBold true with isItalic
                // null falls to the BOLD branch.
                theme.text?.isBold ?: false && (theme.text?.isItalic ?: false) -> {
                    textView.setTypeface(textView.typeface, Typeface.BOLD_ITALIC)
                }
                theme.text?.isBold ?: false -> {
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                }
                theme.text?.isItalic ?: false -> {
                    textView.setTypeface(textView.typeface, Typeface.ITALIC)
                }
                else -> {
                    textView.setTypeface(textView.typeface, Typeface.NORMAL)
                }
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
        try {
            when {
                theme.text?.isUnderlined ?: false -> {
                    textView.paintFlags =
                        textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                else -> {
                    // And-ing with the inverted flag clears only the underline bit and keeps every
                    // other paint flag.
                    textView.paintFlags =
                        textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
        theme.paddings?.left?.let {
            try {
                val left = it.toInt()
                // Each side is set on its own, re-reading the other three current paddings, so a
                // side the style leaves null keeps its present value; each given side is a
                // dimension resource id rounded to pixels.
                textView.setPadding(
                    context.resources.getDimensionPixelSize(left),
                    textView.paddingTop,
                    textView.paddingRight,
                    textView.paddingBottom,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.paddings?.top?.let {
            try {
                val top = it.toInt()
                val topPadding =
                    context.resources.getDimensionPixelSize(top)
                textView.setPadding(
                    textView.paddingLeft,
                    topPadding,
                    textView.paddingRight,
                    textView.paddingBottom,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.paddings?.right?.let {
            try {
                val right = it.toInt()
                val rightPadding = context.resources.getDimensionPixelSize(right)
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    rightPadding,
                    textView.paddingBottom,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.paddings?.bottom?.let {
            try {
                val bottom = it.toInt()
                val bottomPadding = context.resources.getDimensionPixelSize(bottom)
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    bottomPadding,
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // Only a ChatDateTextStyle continues past here; the smart cast after this check gives
        // access to its time and date format fields.
        if (theme !is ChatDateTextStyle) {
            return
        }
        theme.currentTimeInMillis?.let {
            try {
                val time = it.toLong()
                // currentTimeInMillis is read as epoch milliseconds for Date; this overwrites the
                // text even when overrideValue is false and the view already had text.
                textView.text =
                    theme.dateStyle?.format(
                        Date(time),
                    )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
    }
}
