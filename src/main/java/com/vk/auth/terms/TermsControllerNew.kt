package com.vk.auth.terms

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.vk.auth.main.TermsTextDelegate
import unnamed.TermsLinkListener

/**
 * Shows the terms under a screen's button in [textView]: the text that [createText] makes for the button's
 * label, whose `terms` and `privacy` links go to [listener].
 */
class TermsControllerNew(
    private val listener: TermsLinkListener,
    private val textView: TextView,
    buttonText: String,
    private val underlineLinks: Boolean,
    @ColorInt private val textColor: Int,
    private val createText: (String) -> CharSequence = { TermsTextDelegate.create().createTermsText(textView.context, it) },
) {

    init {
        textView.setTextColor(textColor)
        textView.movementMethod = LinkMovementMethod.getInstance()
        updateButtonText(buttonText)
    }

    /** Shows the terms for the button's new label. */
    fun updateButtonText(buttonText: String) {
        val text = SpannableStringBuilder(createText(buttonText))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { link ->
            val start = text.getSpanStart(link)
            val end = text.getSpanEnd(link)
            text.removeSpan(link)
            text.setSpan(LinkSpan(link.url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    /** Lets the view go: its links no longer reach the listener. */
    fun onDestroy() {
        textView.movementMethod = null
        textView.text = null
    }

    private inner class LinkSpan(private val link: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            when (link) {
                "terms" -> listener.onTermsLinkClick()
                "privacy" -> listener.onPrivacyLinkClick()
            }
        }

        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = underlineLinks
        }
    }
}
