/*
 * Adds style spans to an existing SpannableString from a SpannableTextStyle: typeface, absolute
 * text size, foreground color, bold/italic style and underline. The string is changed in place and
 * nothing is returned, so the caller keeps using the same object. Every span covers the whole
 * text, from 0 to the length read at the start. Each step runs in its own try block, so a failing
 * span is logged and reported through postExceptionToClientFlow without stopping the rest.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.spannableString

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.SpannableTextStyle
import edna.chatcenter.ui.visual.utils.TypefaceSpanEdna
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import androidx.core.content.ContextCompat
import unnamed.FontApi28Helper
import unnamed.TypefaceSpanFactory28

/**
 * Fabric for create SpannableString
 */
internal object SpannableStringFabric {
    /**
     * Apply spannable style to spannable string
     */
    fun apply(
        context: Context,
        spannableString: SpannableString,
        theme: SpannableTextStyle
    ) {
        // This is an alias of the argument, not a copy, so spans set on it land on the caller's
        // string.
        val workingSpannableString = spannableString
        // The length is read once. Only spans are added and the text is never changed, so this
        // value holds for every setSpan call below.
        val spannableStringLength = workingSpannableString.length

        // Set mask
        var styleForFullString =
            Spannable.SPAN_INCLUSIVE_INCLUSIVE

        // Add typeface to SpannableString
        theme.font?.fontPath?.let { typeface ->
            try {
                // From Android 9 (API 28), the span comes from TypefaceSpanFactory28 after
                // FontApi28Helper.warmUp(). Older versions use TypefaceSpanEdna with the same
                // fontPath value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    FontApi28Helper.warmUp()
                    workingSpannableString.setSpan(
                        TypefaceSpanFactory28.create(typeface),
                        0,
                        spannableStringLength,
                        styleForFullString
                    )
                } else {
                    workingSpannableString.setSpan(
                        TypefaceSpanEdna(typeface),
                        0,
                        spannableStringLength,
                        styleForFullString
                    )
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set text size
        theme.font?.fontSize?.let { textSize ->
            try {
                // fontSize is used directly as a pixel size (dip = false) and is not resolved as a
                // dimension resource; a fontSize of 16 gives a 16 px span. This span uses
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not sized, unlike
                // the inclusive spans elsewhere.
                val textSpan = AbsoluteSizeSpan(textSize.toInt(), false)
                workingSpannableString.setSpan(
                    textSpan,
                    0,
                    spannableStringLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set text color
        theme.textColor?.let { colorRes ->
            try {
                // textColor is treated as a color resource id and is resolved with the passed
                // context before the span is built.
                workingSpannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            colorRes.toInt(),
                        )
                    ),
                    0,
                    spannableStringLength,
                    styleForFullString
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set bold config
        try {
            // Bold alone gives BOLD, bold with italic gives BOLD_ITALIC, italic alone gives ITALIC,
            // and anything else gives NORMAL.
            if (theme.isBold && !theme.isItalic) {
                // Every branch of this chain adds exactly one StyleSpan, so plain text still gets
                // a NORMAL span.
                workingSpannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableStringLength,
                    styleForFullString
                )
            } else if (theme.isBold) {
                // This branch is reached only when isBold and isItalic are both true, because the
                // first branch already took bold without italic.
                workingSpannableString.setSpan(
                    StyleSpan(Typeface.BOLD_ITALIC),
                    0,
                    spannableStringLength,
                    styleForFullString
                )
            } else {
                workingSpannableString.setSpan(
                    StyleSpan(if (theme.isItalic) Typeface.ITALIC else Typeface.NORMAL),
                    0,
                    spannableStringLength,
                    styleForFullString
                )
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }

        // Underlined config
        if (theme.isUnderlined) {
            try {
                // The underline is added only when isUnderlined is set; unlike the style step,
                // nothing is added when it is false.
                workingSpannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    spannableStringLength,
                    styleForFullString
                )
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
    }
}
