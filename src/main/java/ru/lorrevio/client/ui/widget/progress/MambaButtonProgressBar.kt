/*
 * Shows progress inside buttons, with the animation delegate chosen from a
 * ProgressButton.BtnStyle. Setting style swaps the delegate: the old one is stopped and its view
 * removed, the new one inflates into this bar, and it starts at once if the bar is animating.
 * Until a style is set there is no delegate, so start and stop only update the animating flag.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ru.lorrevio.client.R
import ru.lorrevio.client.ui.widget.progress.delegate.DefaultProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.IProgressButtonAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.MambaButtonProgressAnimationDelegate
import ru.lorrevio.client.ui.widget.progress.delegate.MambaButtonWhiteProgressAnimationDelegate
import androidx.core.content.ContextCompat
import unnamed.FeatureFlags

class MambaButtonProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private var drawable: IProgressButtonAnimationDelegate? = null
    private var btnStyle: ProgressButton.BtnStyle? = null
    /**
     * Records whether BaseProgressBar last asked to start or stop, so a delegate created later by
     * the style setter can resume the animation.
     */
    private var animating = false

    var style: ProgressButton.BtnStyle?
        get() = btnStyle
        set(style) {
            val changed = (btnStyle != style)
            btnStyle = style
            // Setting the same style again keeps the current delegate, and setting null leaves it
            // in place while style reads back null.
            if (style != null && changed) {
                val fl: IProgressButtonAnimationDelegate = when (style) {
                    // When FeatureFlags.isProfiling is set, the animated delegate is used;
                    // otherwise these styles get a plain white DefaultProgressAnimationDelegate
                    // and LINK gets universal_icon_color.
                    ProgressButton.BtnStyle.ORANGE, ProgressButton.BtnStyle.LIGHT_BLUE ->
                        if (FeatureFlags.isProfiling) {
                            MambaButtonWhiteProgressAnimationDelegate(context)
                        } else {
                            DefaultProgressAnimationDelegate(Color.WHITE)
                        }
                    ProgressButton.BtnStyle.LINK ->
                        if (FeatureFlags.isProfiling) {
                            MambaButtonProgressAnimationDelegate(context)
                        } else {
                            DefaultProgressAnimationDelegate(ContextCompat.getColor(context, R.color.universal_icon_color))
                        }
                }
                drawable?.stopAnimation()
                drawable?.removeView(this)
                drawable = fl
                fl.inflateProgressView(this)
                if (animating) {
                    fl.startAnimation()
                }
            }
        }

    override fun startAnimation() {
        animating = true
        drawable?.startAnimation()
    }

    override fun stopAnimation() {
        animating = false
        drawable?.stopAnimation()
    }

}
