/*
 * Draws a white progress bar: its delegate inflates its view into the bar in init, then only
 * relays BaseProgressBar's start and stop calls.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import unnamed.FeatureFlags
import ru.lorrevio.client.ui.widget.progress.delegate.DefaultProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.IProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.MambaWhiteProgressAnimationDelegate

class MambaProgressBarWhite @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    /**
     * The variant is fixed at construction from FeatureFlags.isProfiling. A later flag change
     * does not affect existing bars.
     */
    private val drawable: IProgressAnimationDelegate = if (FeatureFlags.isProfiling) {
            MambaWhiteProgressAnimationDelegate(context)
        } else {
            DefaultProgressAnimationDelegate(Color.WHITE)
        }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so drawable is
        // already assigned here.
        drawable.inflateProgressView(this)
    }

    override fun startAnimation() {
        drawable.startAnimation()
    }

    override fun stopAnimation() {
        drawable.stopAnimation()
    }

}
