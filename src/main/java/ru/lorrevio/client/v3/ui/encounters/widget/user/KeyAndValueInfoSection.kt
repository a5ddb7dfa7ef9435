/*
 * Shows a single "key: value" line in the shared section layout, with the key and its colon in
 * bold and the rest in normal weight.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import unnamed.setGone

class KeyAndValueInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  AdditionalInfoSection(context, attrs, defStyleAttr) {

    fun bindKeyAndValue(key: String, value: String) {
        // Hides the spacer and turns off the title's bold, line limit and ellipsis, so the whole
        // line can wrap.
        binding.space.setGone()

        binding.title.setTypeface(null, Typeface.NORMAL) //remove bold
        binding.title.maxLines = Int.MAX_VALUE
        binding.title.ellipsize = null

        // The bold span ends after the colon: for key "Age" it covers characters 0 to 4, which is
        // "Age:".
        val span = SpannableStringBuilder("$key: $value")
            .apply { setSpan(StyleSpan(Typeface.BOLD), 0, key.count() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        binding.title.text = span
    }
}
