/*
 * Delays showing a progress view: a request to become visible starts a SHOW_DELAY_MS timer through
 * View.delayOn, and only when the timer fires is the view made visible and the subclass's
 * startAnimation called. Hiding cancels the timer, stops the animation and hides at once, so a
 * hide within the delay means the bar never appears. A show request made while detached is
 * remembered and replayed in onAttachedToWindow, and detaching stops the animation.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import ru.lorrevio.client.util.delayOn
import unnamed.ViewHelper

abstract class BaseProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val SHOW_DELAY_MS = 400L
    }

    private var animationJob: Job? = null
    private var delayPending = false
    private var showOnAttach = false
    private var hideRequested = false

    private fun showDelayed() {
        delayPending = false
        // Any non-VISIBLE setVisibility sets hideRequested, so a hide issued before the timer
        // fires keeps the bar hidden.
        if (!hideRequested) {
            super.setVisibility(VISIBLE)
            startAnimation()
        }
    }

    // Makes the bar visible after a delay, unless it gets hidden in the meantime
    fun startShow() {
        synchronized(this) {
            hideRequested = false
            if (!delayPending) {
                animationJob = this.delayOn(SHOW_DELAY_MS) {
                    showDelayed()
                }
                delayPending = true
            } else {
                super.setVisibility(VISIBLE)
            }
        }
    }

    abstract fun startAnimation()

    abstract fun stopAnimation()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bar is still visible on reattach, so the animation stopped in onDetachedFromWindow
        // is restarted without a new delay.
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            if (showOnAttach) {
                startShow()
                showOnAttach = false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun setVisibility(v: Int) {
        if (v == VISIBLE) {
            if (v != visibility) {
                if (ViewHelper.isAttachedToWindow(this)) {
                    startShow()
                } else {
                    // Deferred until the view gets attached
                    showOnAttach = true
                }
            }
        } else {
            showOnAttach = false
            hideRequested = true
            animationJob?.cancel()
            delayPending = false
            stopAnimation()
            super.setVisibility(v)
        }
    }

}
