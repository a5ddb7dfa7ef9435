package com.vk.superapp.core.utils

import android.util.Log

/**
 * Log of the mini-app browser and the sign-in screens, written to Logcat under one tag.
 */
object WebLogger {

    private const val TAG = "WebLogger"

    fun verbose(text: String) {
        Log.v(TAG, text)
    }

    fun debug(text: String) {
        Log.d(TAG, text)
    }

    fun warning(text: String) {
        Log.w(TAG, text)
    }

    fun warn(text: String) = warning(text)

    fun error(text: String, error: Throwable? = null) {
        Log.e(TAG, text, error)
    }

    fun e(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    /**
     * A failure that must not happen: logged at the highest level.
     */
    fun wtf(text: String) {
        Log.wtf(TAG, text)
    }
}
