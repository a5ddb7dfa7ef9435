package com.vk.core.snackbar

import android.os.Handler
import android.os.Looper

/**
 * Shows one snackbar at a time: a snackbar asked to show while another is shown hides that one
 * (Consecutive) and takes its place. A shown snackbar hides after its duration (Timeout) unless
 * its timeout is paused; a duration of zero or less keeps it until it is dismissed.
 */
internal object SnackbarManager {

    interface Callback {
        fun show()

        fun hide(hideReason: VkSnackbar.HideReason)
    }

    private class Record(val callback: Callback, val duration: Long)

    private val handler = Handler(Looper.getMainLooper())
    private var current: Record? = null
    private var next: Record? = null

    private val timeout = Runnable {
        current?.let { hide(it, VkSnackbar.HideReason.Timeout) }
    }

    fun show(callback: Callback, duration: Long) {
        val shown = current
        if (shown != null && shown.callback === callback) {
            current = Record(callback, duration)
            scheduleTimeout()
            return
        }
        next = Record(callback, duration)
        if (shown != null) {
            hide(shown, VkSnackbar.HideReason.Consecutive)
        } else {
            showNext()
        }
    }

    fun dismiss(callback: Callback, hideReason: VkSnackbar.HideReason) {
        val shown = current
        when {
            shown != null && shown.callback === callback -> hide(shown, hideReason)
            next?.callback === callback -> next = null
        }
    }

    /** The snackbar's view is shown: its timeout starts. */
    fun onShown(callback: Callback) {
        if (current?.callback === callback) {
            scheduleTimeout()
        }
    }

    /** The snackbar's view is gone: the queued one, if any, shows. */
    fun onHidden(callback: Callback) {
        if (current?.callback === callback) {
            handler.removeCallbacks(timeout)
            current = null
            showNext()
        }
    }

    fun pauseTimeout(callback: Callback) {
        if (current?.callback === callback) {
            handler.removeCallbacks(timeout)
        }
    }

    fun restoreTimeout(callback: Callback) {
        if (current?.callback === callback) {
            scheduleTimeout()
        }
    }

    private fun hide(record: Record, hideReason: VkSnackbar.HideReason) {
        handler.removeCallbacks(timeout)
        record.callback.hide(hideReason)
    }

    private fun showNext() {
        val record = next ?: return
        next = null
        current = record
        record.callback.show()
    }

    private fun scheduleTimeout() {
        handler.removeCallbacks(timeout)
        val duration = current?.duration ?: return
        if (duration > 0) {
            handler.postDelayed(timeout, duration)
        }
    }
}
