/*
 * Forwards a click to the callback at most once until the next resume, and drops any click
 * arriving within one second of the previous one.
 */
package ru.lorrevio.client.navigation

import android.os.SystemClock
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NavigationClickListener(private val doOnClick: (view: View?) -> Unit) :
    View.OnClickListener, LifecycleObserver {

    private var lastClickTime = 0L
    private val DEBOUNCE_TIME = 1000L //ms
    companion object {
        /**
         * In the companion object, so every instance shares this flag: a click handled by any
         * listener blocks all listeners until one receives ON_RESUME.
         */
        private var clickable = true
    }

    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_TIME) {
            return
        }
        if (clickable) {
            doOnClick(v)
            clickable = false
        }
        // Set even for ignored clicks, so repeated taps keep extending the one-second window.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /** сброс кликабельности после того, как юзер переключился на другое окно
    и вернулся обратно
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reset() {
        clickable = true
    }
}
