/*
 * Draws repeating ripple waves around a target view inside a ConstraintLayout. At construction the
 * attributes give the wave count, largest distance, fading factor, duration, drawable and target
 * id, and createWaves adds one view per wave sized to the target, with the drawable as background,
 * then starts them. Each wave scales out by its own distance while fading to transparent and
 * repeats forever; wave i travels maxWaveDistance times fadingFactor to the power i. In edit mode
 * or without attributes no waves are created.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.lorrevio.client.R
import kotlin.math.pow

class RippleAnimationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val waves = mutableListOf<RippleWaveView>()
    private var animatorSet = AnimatorSet()
    private var waveDrawable: Drawable = ColorDrawable(Color.BLUE)

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (isInEditMode || attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleAnimationLayout)
        val wavesCount = a.getInt(R.styleable.RippleAnimationLayout_wavesCount, MAX_WAVES)
        val maxWaveDistance =
            a.getDimension(R.styleable.RippleAnimationLayout_maxWaveDistance, 100f)
        var fadingFactor =
            a.getFloat(R.styleable.RippleAnimationLayout_fadingFactor, 1.8f / 2.7f)
        val firstWaveDuration = a.getInt(R.styleable.RippleAnimationLayout_firstWaveDuration, 2000)
        waveDrawable = a.getDrawable(R.styleable.RippleAnimationLayout_waveDrawable)
            ?: ColorDrawable(Color.BLUE)
        // Id 0 equals ConstraintLayout's parent id, so without this attribute the waves are
        // constrained to the layout itself.
        val wavesTargetId = a.getResourceId(R.styleable.RippleAnimationLayout_wavesTargetId, 0)
        a.recycle()

        // Values outside (0, 1] are replaced by 1/1.5, about 0.667; zero would divide by zero
        // below and values above 1 would make later waves travel farther.
        if (fadingFactor <= 0 || fadingFactor > 1) fadingFactor = 1f / 1.5f
        createWaves(firstWaveDuration, maxWaveDistance, fadingFactor, wavesCount, wavesTargetId)
    }

    /**
     * Cancels and rebuilds every wave's animator, so calling it again restarts them all.
     */
    internal fun animateWaves() {
        waves.forEach { it.animateWave() }
    }

    private fun createWaves(
        rippleDuration: Int,
        maxWaveDistance: Float,
        fadingFactor: Float,
        wavesCount: Int,
        wavesTarget: Int,
    ) {
        waves.clear()
        repeat(wavesCount) { index ->
            val wave = RippleWaveView(context, rippleDuration, maxWaveDistance, fadingFactor, index)
            // After adding, the params get zero width and height with constraints to all four
            // sides of the target, which makes each wave take the target's bounds.
            addView(wave)
            (wave.layoutParams as? LayoutParams)?.width = 0
            (wave.layoutParams as? LayoutParams)?.height = 0
            (wave.layoutParams as? LayoutParams)?.topToTop = wavesTarget
            (wave.layoutParams as? LayoutParams)?.startToStart = wavesTarget
            (wave.layoutParams as? LayoutParams)?.endToEnd = wavesTarget
            (wave.layoutParams as? LayoutParams)?.bottomToBottom = wavesTarget
            wave.background = waveDrawable
            waves.add(wave)
        }
        animateWaves()
    }

    private class RippleWaveView(
        context: Context,
        private val duration: Int,
        maxWaveDistance: Float,
        fadingFactor: Float,
        index: Int,
    ) : View(context) {

        // Each next wave travels a distance shorter by the fading factor
        private val waveDistance =
            maxWaveDistance / (1f / fadingFactor).toDouble().pow(index).toFloat()
        /**
         * With duration 2000, distance 100 and factor 2/3, wave 0 travels 100 with delay 2000 ms,
         * wave 1 about 66.7 with 1333 ms and wave 2 about 44.4 with 888 ms.
         */
        val delay = (duration * waveDistance / maxWaveDistance).toLong()

        private var animator: ValueAnimator? = null

        /**
         * Grows the wave by waveDistance on each side of its target while it fades out, after delay,
         * and repeats.
         */
        fun animateWave() {
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, waveDistance).apply {
                duration = this@RippleWaveView.duration.toLong()
                startDelay = delay
                // The start delay applies only before the first run, so waves stagger once and
                // then repeat back to back.
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    val distance = it.animatedValue as Float
                    // With the default center pivot, a 200 px wide wave at distance 50 gets scaleX
                    // 1.5 and reaches 50 px past each side; zero sizes are skipped to avoid
                    // dividing by zero.
                    if (width > 0) scaleX = 1 + 2 * distance / width
                    if (height > 0) scaleY = 1 + 2 * distance / height
                    alpha = if (waveDistance > 0) 1 - distance / waveDistance else 0f
                }
            }.also { it.start() }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // After a detach cancelled it, the animator starts again, with its delay, when
            // reattached.
            animator?.takeIf { !it.isStarted }?.start()
        }

        override fun onDetachedFromWindow() {
            animator?.cancel()
            super.onDetachedFromWindow()
        }
    }

    companion object {
        /**
         * Used only as the default count; larger attribute values are not capped.
         */
        const val MAX_WAVES = 8
    }
}
