/*
 * Shows one "key: value" line in the inherited section title, with the key and its colon in bold.
 * The title's bold face, line limit and ellipsis are reset first, so the full text wraps instead
 * of being cut.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.Space
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.hide

class KeyAndValueInfoSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AdditionalInfoSection(context, attrs, defStyleAttr) {

    fun setData(key: String, value: String) {
        findViewById<Space>(R.id.space).hide()
        val title = findViewById<TextView>(R.id.title)
        title.setTypeface(null, Typeface.NORMAL)
        title.maxLines = Integer.MAX_VALUE
        title.ellipsize = null

        // Bold the beginning part
        val text = "$key: $value"
        val spannableString = SpannableStringBuilder(text).apply {
            // The span ends at key.length + 1 so that it covers the colon but not the space. For
            // example, key "Age" and value "30" give "Age: 30", and the span 0..4 bolds "Age:".
            setSpan(StyleSpan(Typeface.BOLD), 0, key.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        title.text = spannableString
    }

}
