package ru.lorrevio.client.ui.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Joins words with a separator into the text that fits [maxLines] lines of [width] pixels drawn
 * with [paint]. Words that don't fit are left out and counted by the "more" template (a format
 * with the number of left-out words, such as "and %d more"). Words and separators are drawn with
 * their own paints' colour and strike-through.
 */
class FlexStringBuilder(
    private val maxLines: Int,
    private val width: Int,
    private val paint: TextPaint
) {
    private val words = mutableListOf<String>()
    private var moreTemplate: String = ""
    private var wordsPaint: TextPaint? = null
    private var separatorPaint: TextPaint? = null
    private val separator: String = DEFAULT_SEPARATOR

    fun moreTemplate(template: String) = apply { moreTemplate = template }

    fun addStrings(strings: List<String>) = apply { words.addAll(strings) }

    fun wordsPaint(wordsPaint: TextPaint) = apply { this.wordsPaint = wordsPaint }

    fun wordsSeparatorPaint(separatorPaint: TextPaint) = apply { this.separatorPaint = separatorPaint }

    fun build(): CharSequence {
        val lines = maxLines.coerceAtLeast(1)
        val available = if (width > 0) width.toFloat() * lines else Float.MAX_VALUE
        var count = words.size
        while (count > 0) {
            val left = words.size - count
            val text = plain(count) + moreText(left)
            if (paint.measureText(text) <= available) break
            count--
        }
        return styled(count, words.size - count)
    }

    private fun plain(count: Int): String = words.take(count).joinToString(separator)

    private fun moreText(left: Int): String {
        if (left <= 0 || moreTemplate.isEmpty()) return ""
        val more = if (moreTemplate.contains("%d")) moreTemplate.format(left) else moreTemplate
        return " $more"
    }

    private fun styled(count: Int, left: Int): CharSequence {
        val builder = SpannableStringBuilder()
        words.take(count).forEachIndexed { index, word ->
            if (index > 0) append(builder, separator, separatorPaint)
            append(builder, word, wordsPaint)
        }
        builder.append(moreText(left))
        return builder
    }

    private fun append(builder: SpannableStringBuilder, text: String, textPaint: TextPaint?) {
        val start = builder.length
        builder.append(text)
        if (textPaint != null) {
            builder.setSpan(PaintSpan(textPaint), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Draws its text with the colour and strike-through of a paint. */
    private class PaintSpan(private val source: TextPaint) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            tp.color = source.color
            tp.isStrikeThruText = source.isStrikeThruText
        }
    }

    companion object {
        private const val DEFAULT_SEPARATOR = ", "
    }
}
