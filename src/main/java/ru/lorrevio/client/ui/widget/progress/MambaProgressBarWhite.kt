package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import unnamed.AnimationHolder
import unnamed.FeatureFlags
import unnamed.ProgressIndicator
import unnamed.WhiteProgressIndicatorView

class MambaProgressBarWhite @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    /**
     * The variant is fixed at construction from FeatureFlags.isProfiling(). A later flag change
     * does not affect existing bars.
     */
    private val drawable: AnimationHolder = if (FeatureFlags.isProfiling()) {
            WhiteProgressIndicatorView(context)
        } else {
            ProgressIndicator(Color.WHITE)
        }

    init {
        drawable.show(this)
    }

    override fun startAnimation() {
        drawable.start()
    }

    override fun stopAnimation() {
        drawable.stop()
    }

}
