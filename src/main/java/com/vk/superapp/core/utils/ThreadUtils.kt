/*
 * Helpers for running code on a handler, by default a lazily created main-thread handler.
 */
package com.vk.superapp.core.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {

    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnUiThread(
        uiHandler: Handler = mainHandler.value,
        runnable: () -> Unit,
    ) {
        // On the main thread the block runs synchronously; from any other thread it is queued with
        // zero delay.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable()
        } else {
            uiHandler.postDelayed(
                { runnable() },
                0
            )
        }
    }

    fun postToHandler(
        runnable: () -> Unit,
        delay: Long,
        uiHandler: Handler = mainHandler.value
    ) {
        // Always queues, even from the main thread; zero or negative delays use a plain post.
        if (delay > 0)
            uiHandler.postDelayed({ runnable() }, delay)
        else
            uiHandler.post { runnable() }
    }
}
