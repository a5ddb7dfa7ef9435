/*
 * Chooses its delegate once at construction. When FeatureFlags.isProfiling is set, it uses a
 * MambaProgressAnimationDelegate configured by the needBackground XML attribute; otherwise it uses
 * a DefaultProgressAnimationDelegate in universal_icon_color. The delegate inflates its view into
 * the bar and then receives BaseProgressBar's start and stop calls.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import ru.lorrevio.client.R
import androidx.core.content.ContextCompat
import unnamed.FeatureFlags
import ru.lorrevio.client.ui.widget.progress.delegate.DefaultProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.IProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.MambaProgressAnimationDelegate

class MambaProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private val drawable: IProgressAnimationDelegate

    init {
        if (FeatureFlags.isProfiling) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MambaProgressBar,
                defStyleAttr, 0)
            // needBackground defaults to true when the layout omits it, and the TypedArray is
            // recycled right after this single read.
            val needBackground = array.getBoolean(R.styleable.MambaProgressBar_needBackground, true)
            array.recycle()

            drawable = MambaProgressAnimationDelegate(context, needBackground)

        } else {
            drawable = DefaultProgressAnimationDelegate(ContextCompat.getColor(context, R.color.universal_icon_color))
        }

        drawable.inflateProgressView(this)
    }

    override fun startAnimation() {
        drawable.startAnimation()
    }

    override fun stopAnimation() {
        drawable.stopAnimation()
    }

}
