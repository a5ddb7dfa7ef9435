package ru.lorrevio.client.v2.view.profile.indicator

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import ru.lorrevio.client.R

/**
 * Builds the indicators as text: a space, then one space per indicator that an icon of the
 * indicator size replaces. A tap on an icon runs onClick.
 */
class ProfileIndicatorFactory {

    fun createIndicatorsText(
        context: Context,
        types: List<ProfileIndicatorType>,
        onClick: () -> Unit,
        isRtl: Boolean,
        showBackground: Boolean
    ): CharSequence {
        val builder = SpannableStringBuilder()
        if (types.isEmpty()) {
            return builder
        }
        val size = context.resources.getDimensionPixelSize(
            if (showBackground) R.dimen.profile_indicator_size_background else R.dimen.profile_indicator_size
        )
        builder.append(" ")
        // Icons follow the list order; in RTL the text's own bidi layout places them right to left,
        // so isRtl changes nothing here.
        types.forEach { type ->
            val drawable = ContextCompat.getDrawable(context, type.iconRes) ?: return@forEach
            drawable.setBounds(0, 0, size, size)
            val start = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {}
            }, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
