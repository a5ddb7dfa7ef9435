package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ru.lorrevio.client.R
import unnamed.ColorResolver2
import unnamed.FeatureFlags
import unnamed.NoticeContainerDisplayer
import unnamed.ProgressAnimation
import unnamed.ProgressIndicator
import unnamed.ProgressLoaderView

class MambaButtonProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseProgressBar(context, attrs, defStyleAttr) {

    private var drawable: NoticeContainerDisplayer? = null
    private var btnStyle: ProgressButton.BtnStyle? = null
    /**
     * Tracks the base class start and stop calls, so a drawable created by a later style change
     * can catch up.
     */
    private var animating = false

    var style: ProgressButton.BtnStyle?
        get() = btnStyle
        set(style) {
            // Setting the same style again keeps the current drawable and its running state.
            val changed = (btnStyle != style)
            btnStyle = style
            // Setting null clears the stored style but leaves the current drawable in place.
            if (style != null && changed) {
                val fl: NoticeContainerDisplayer = when (style) {
                    ProgressButton.BtnStyle.ORANGE, ProgressButton.BtnStyle.LIGHT_BLUE ->
                        if (FeatureFlags.isProfiling()) {
                            ProgressLoaderView(context)
                        } else {
                            ProgressIndicator(Color.WHITE)
                        }
                    ProgressButton.BtnStyle.LINK ->
                        if (FeatureFlags.isProfiling()) {
                            ProgressAnimation(context)
                        } else {
                            ProgressIndicator(ColorResolver2.getColor(context, R.color.universal_icon_color))
                        }
                }
                // The previous drawable is stopped before the new one replaces it.
                drawable?.stop()
                drawable?.showInContainer(this)
                drawable = fl
                fl.show(this)
                // If the bar is already animating, the new drawable starts right away.
                if (animating) {
                    fl.start()
                }
            }
        }

    override fun startAnimation() {
        animating = true
        drawable?.start()
    }

    override fun stopAnimation() {
        animating = false
        drawable?.stop()
    }

}
