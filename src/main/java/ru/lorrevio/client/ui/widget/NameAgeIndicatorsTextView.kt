/*
 * A TextView that lays out a name, an optional age and a row of profile indicators over at most
 * maxLines lines. Setting options rebuilds the Word and IndicatorLine objects through
 * updateLayoutState. Each onMeasure measures every word with the current paint, fills the lines
 * with name words in order, and pins the separator, age and indicators to the end of the line
 * where the name ends, or else to the last line. It then sets the joined text before the normal
 * measure. A layout direction change swaps the direction mark before the age and rebuilds the
 * state.
 */
package ru.lorrevio.client.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorFactory
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import unnamed.logDebug

class NameAgeIndicatorsTextView : AppCompatTextView {

    companion object {
        @JvmStatic
        val EMPTY_FUNCTION: () -> Unit = {}
    }

    private val profileIndicatorFactory = ProfileIndicatorFactory()

    var options: Options? = null
        set(value) {
            field = value
            applyOptions()
        }
    private var appliedOptions: Options? = null

    // Direction mark placed before the age, follows the layout direction
    private var nbspSymbol = "\u200F"
    var onIndicatorClickListener: () -> Unit = EMPTY_FUNCTION
    private var words: List<Word> = listOf()
    private var lines: List<IndicatorLine> = listOf()
    private var separatorWord: Word = Word.empty
    private var ageWord: Word = Word.empty
    private var indicatorsWord: Word = Word.empty
    private val textBuilder = SpannableStringBuilder()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The listener is compared by reference with EMPTY_FUNCTION; only a set listener turns on
        // LinkMovementMethod, so the indicator spans become clickable, and the transparent
        // highlight keeps taps from tinting the text.
        if (onIndicatorClickListener != EMPTY_FUNCTION) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val paint = paint

        if (paint == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val options = appliedOptions

        // Until options have been applied the view measures like a plain TextView.
        if (options == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // The spec's size is the width every line gets.
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()

        val indicatorSize =
            if (options.showBackground)
                resources.getDimension(R.dimen.profile_indicator_size_background)
            else
                resources.getDimension(R.dimen.profile_indicator_size)
        val spaceWidth = paint.measureText(" ")
        val maxLineWidth = paint.measureText("W \u2026")

        val indicatorsWidth =
            paint.measureText(indicatorsWord.text.toString()) + (indicatorSize - spaceWidth) * options.indicatorTypes.size

        separatorWord.measure(paint)
        ageWord.measure(paint)
        indicatorsWord.measure(paint, indicatorsWidth)

        // Lines and words are reset on every pass because onMeasure can run several times; measure
        // clears each word's placed flag, so every word can be placed again.
        lines.forEach { line -> line.reset(paint, maxWidth) }
        words.forEach { word -> word.measure(paint) }

        textBuilder.clear()

        var currentWord = 0

        // Fill the lines with name words; age and indicators go to the end of the last line
        // or of the line where the name ends, if they fit there
        lines.forEach { line ->

            if (line.isLastLine()) {
                // The last line takes the trailing words first. A word already placed on an
                // earlier line is skipped, because addWord ignores words that are marked as
                // placed.
                line.addToEnd(separatorWord)
                line.addToEnd(ageWord)
                line.addToEnd(indicatorsWord)
            }

            // currentWord rises with each word placed; the first word that does not fit stays as
            // currentWord and starts the next line.
            for (i in currentWord..words.size - 1) {
                val word = words[i]
                // Words of three or more characters, and every word on the last line, are forced
                // in even when they overflow; buildText ellipsizes them later. Shorter words wrap
                // to the next line instead.
                val isLong = word.isLong() || line.isLastLine()
                // Filling stops once the remaining width is less than the width of "W …".
                if (line.hasRoomFor(maxLineWidth) && line.tryAddWord(word, isLong)) {
                    currentWord++
                    continue
                }
                currentWord = i
                break
            }

            // Once the name is finished on this line, the separator always joins it. The age and
            // indicators join only if they fit; otherwise they wait for the last line, where they
            // are added regardless of room.
            if (currentWord == words.size) {
                line.addToEnd(separatorWord)

                if (line.hasRoomFor(ageWord.width)) {
                    line.addToEnd(ageWord)
                }

                if (line.hasRoomFor(indicatorsWord.width)) {
                    line.addToEnd(indicatorsWord)
                }
            }
        }

        // Empty lines are dropped, and the rest are joined with newlines into the reused builder,
        // which joinTo returns.
        text = lines.filter { !it.isEmpty() }.joinTo(textBuilder, "\n", transform = { line ->
            line.buildText()
        })

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {

        super.onRtlPropertiesChanged(layoutDirection)

        // RTL uses U+200F (right-to-left mark) and LTR uses U+200E (left-to-right mark); the new
        // mark reaches the age text only through the updateLayoutState call below.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            nbspSymbol = "\u200F"
            if (textDirection != View.TEXT_DIRECTION_RTL) {
                textDirection = View.TEXT_DIRECTION_RTL
            }
        } else {
            nbspSymbol = "\u200E"
            if (textDirection != View.TEXT_DIRECTION_LTR) {
                textDirection = View.TEXT_DIRECTION_LTR
            }
        }

        if (appliedOptions != null) {
            updateLayoutState()
            requestLayout()
        }
    }

    private fun updateLayoutState() {

        val options = this.options ?: return

        // When maxLines is left unset (Integer.MAX_VALUE), the layout uses a single line.
        val limit = if (maxLines != Integer.MAX_VALUE) {
            maxLines
        } else {
            logDebug("You should set maxLines parameter!")
            1
        }

        // Every word but the last carries a trailing space delimiter; "Anna Maria" becomes
        // Word("Anna", " ") and Word("Maria", ""). Consecutive spaces produce empty words.
        val nameParts = options.name.split(" ")
        words = nameParts.mapIndexed { index, word ->
            Word(
                word, if (index == nameParts.lastIndex) "" else " "
            )
        }

        lines = (0..limit - 1).map { idx -> IndicatorLine(idx == limit - 1) }

        // With an age of zero or less, the separator and age are empty words of zero width.
        if (options.age > 0) {
            separatorWord = Word(",", " ")
            ageWord = Word(getAgeStr(options))
        } else {
            separatorWord = Word.empty
            ageWord = Word.empty
        }

        indicatorsWord = Word(
            profileIndicatorFactory.createIndicatorsText(
                context,
                options.indicatorTypes,
                this::invokeIndicatorClick,
                textDirection == View.TEXT_DIRECTION_RTL,
                options.showBackground
            )
        )
    }

    private fun applyOptions() {
        // Options is a data class, so an equal instance does not trigger a rebuild.
        if (appliedOptions == options) {
            return
        }

        appliedOptions = options
        updateLayoutState()
        requestLayout()
    }

    private fun getAgeStr(options: Options): String {
        if (options.age > 0) {
            // The direction mark before the number keeps the age on the side that matches the
            // layout direction.
            return "$nbspSymbol${options.age}"
        }
        return ""
    }

    private fun invokeIndicatorClick() = onIndicatorClickListener.invoke()

    data class Options(
        val name: String,
        val age: Int,
        val indicatorTypes: List<ProfileIndicatorType>,
        val showBackground: Boolean = false
    )

    class Word(
        val text: CharSequence,
        val delimiter: String = ""
    ) {
        companion object {
            val empty = Word("")
        }

        private var delimiterWidth: Float = 0f
        private var textWidth: Float = 0f
        private var realWidth: Float? = null
        private var measured = false

        val width: Float
            get() = delimiterWidth + textWidth

        // A word of three or more characters counts as long and may be forced onto a line.
        fun isLong() = text.length >= 3

        // A supplied realWidth replaces the measured text width, as onMeasure does for the
        // indicators. Clearing measured lets the word be placed again in this pass.
        fun measure(paint: TextPaint, realWidth: Float? = null) {
            this.realWidth = realWidth
            this.textWidth = realWidth ?: paint.measureText(text.toString())
            this.delimiterWidth = if (delimiter.isNotEmpty()) paint.measureText(delimiter) else 0f
            this.measured = false
        }

        fun isMeasured() = measured

        fun markMeasured() {
            measured = true
        }
    }

    private class IndicatorLine(
        private val isLast: Boolean
    ) {
        private val startWords = mutableListOf<Word>()
        private val endWords = mutableListOf<Word>()

        private var maxWidth = 0f
        private var remainingWidth = maxWidth
        private var paint: TextPaint? = null
        private var spaceHalfWidth = 0f

        fun addToEnd(word: Word) {
            addWord(word, true)
        }

        fun tryAddWord(word: Word, forceAdd: Boolean): Boolean {
            // A forced add can drive remainingWidth below zero, after which hasRoomFor rejects
            // everything else on the line.
            if (word.width <= remainingWidth || forceAdd) {
                addWord(word)
                return true
            }
            return false
        }

        fun hasRoomFor(forThis: Float): Boolean {
            return remainingWidth >= forThis
        }

        fun reset(paint: TextPaint, maxWidth: Float) {
            this.startWords.clear()
            this.endWords.clear()
            this.maxWidth = maxWidth
            this.remainingWidth = maxWidth
            this.paint = paint
            this.spaceHalfWidth = paint.measureText(" ") / 2f
        }

        /**
         * A word that is already placed is ignored, which keeps each word on a single line.
         */
        fun addWord(word: Word, toEnd: Boolean = false) {
            if (word.isMeasured()) {
                return
            }
            if (toEnd) {
                endWords.add(word)
            } else {
                startWords.add(word)
            }
            remainingWidth -= word.width
            word.markMeasured()
        }

        fun isEmpty(): Boolean = startWords.isEmpty() && endWords.isEmpty()

        fun isLastLine(): Boolean = isLast

        fun buildText(): CharSequence {

            // trim drops the trailing space delimiter of the last name word on the line.
            val startText = joinWords(startWords).trim()
            val endText = joinWords(endWords)

            // The end words are never ellipsized; the start text gets maxWidth minus their width
            // minus half a space. For example, with 300 − 80 − 2, the name gets 218.
            val endTextWidth = endWords.map(Word::width).sum()

            // Only the start words get ellipsized, the end words always stay whole
            return TextUtils.concat(
                TextUtils.ellipsize(
                    startText,
                    paint,
                    maxWidth - endTextWidth - spaceHalfWidth,
                    TextUtils.TruncateAt.END
                ),
                endText
            )
        }

        private fun joinWords(words: List<Word>): CharSequence {
            // Each word is followed by its own delimiter, so spacing comes from the delimiters and
            // not from a separator.
            return words.joinTo(SpannableStringBuilder(), "", transform = { word ->
                TextUtils.concat(word.text, word.delimiter)
            })
        }
    }
}
