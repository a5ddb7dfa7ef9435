package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A button of the sign-in screens that shows a spinner in place of its text while its action runs. */
class VkLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }
    private val progress = ProgressBar(context).apply { visibility = GONE }

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            textView.text = getText(0)
            recycle()
        }
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }

    /** The button's text. */
    val text: CharSequence?
        get() = textView.text

    /** While loading, the spinner shows and the button takes no clicks. */
    fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) VISIBLE else GONE
        textView.visibility = if (loading) INVISIBLE else VISIBLE
        isClickable = !loading
    }
}
