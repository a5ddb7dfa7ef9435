package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import ru.lorrevio.client.R
import unnamed.AnimationHolder
import unnamed.ColorResolver2
import unnamed.FeatureFlags
import unnamed.ProgressIndicator
import unnamed.ProgressIndicatorView

class MambaProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private val drawable: AnimationHolder

    init {
        if (FeatureFlags.isProfiling()) {
            // Styled attributes are read only when profiling. needBackground defaults to true when
            // unset.
            val array = context.obtainStyledAttributes(attrs, R.styleable.MambaProgressBar,
                defStyleAttr, 0)
            val needBackground = array.getBoolean(R.styleable.MambaProgressBar_needBackground, true)
            // The TypedArray is recycled right after the single read.
            array.recycle()

            drawable = ProgressIndicatorView(context, needBackground)

        } else {
            drawable = ProgressIndicator(ColorResolver2.getColor(context, R.color.universal_icon_color))
        }

        // The drawable is bound once here. startAnimation and stopAnimation only toggle it.
        drawable.show(this)
    }

    override fun startAnimation() {
        drawable.start()
    }

    override fun stopAnimation() {
        drawable.stop()
    }

}
