/*
 * Compound view that inflates a layout holding a plain TextView followed by a DotAnimatedTextView.
 * Attributes from XML set the text, hint, color, size and dot count. Color and size go to both
 * views, so the dots match the text.
 */
package ru.lorrevio.client.v3.ui.call.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.lorrevio.client.R

class TextAndAnimationView : LinearLayout {

    lateinit var textToShow: TextView
    lateinit var animatedTextView: DotAnimatedTextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        // Only the constructors that take attributes inflate the children and start the animation.
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    fun setDotsCount(dotsCount: Int) {
        animatedTextView.setMaxDots(dotsCount)
    }

    private fun init(context: Context, attrs: AttributeSet) {

        inflate(getContext(), R.layout.animated_dots_text_layout, this)

        textToShow = findViewById<TextView>(R.id.text_to_show)
        animatedTextView = findViewById<DotAnimatedTextView>(R.id.progress_dots_txt)

        // The styled attributes are recycled in finally, even if a read throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextAndAnimationView, 0, 0)

        try {
            val text = a.getText(R.styleable.TextAndAnimationView_setText)
            val textHint = a.getText(R.styleable.TextAndAnimationView_setTextHint)
            val textColor = a.getInt(R.styleable.TextAndAnimationView_setTextColor, 0)
            val textSize = a.getDimensionPixelSize(R.styleable.TextAndAnimationView_setTextSize, 0)
            val dotsCount = a.getInt(R.styleable.TextAndAnimationView_numberOfDots, 0)
            if (text != null) {
                setText(text)
            }
            if (textHint != null) {
                setTextHint(textHint)
            }
            // Zero counts as "not set" for color, size and dot count. So an XML color of 0 (fully
            // transparent) or a size of 0 is not applied.
            if (textColor != 0) {
                setTextColor(textColor)
            }
            if (textSize != 0) {
                setTextSize(textSize)
            }
            if (dotsCount != 0) {
                setDotsCount(dotsCount)
            }
        } finally {
            a.recycle()
        }
        // The animation starts after any dot count from XML has been applied.
        animatedTextView.start()
    }

    fun setText(text: CharSequence) {
        textToShow.setText(text)
    }

    fun setTextColor(color: Int) {
        textToShow.setTextColor(color)
        animatedTextView.setTextColor(color)
    }

    fun setTextHint(textHint: CharSequence) {
        textToShow.hint = textHint
    }

    fun setTextSize(size: Int) {
        // The size is taken in pixels, matching getDimensionPixelSize in init.
        textToShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        animatedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }
}
