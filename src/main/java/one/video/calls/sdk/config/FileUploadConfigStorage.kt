/*
 * Holds a process-wide RTCLog: logger returns the one from the last Config passed to setConfig, or
 * an Android Log fallback if none was set.
 */
package one.video.calls.sdk.config

import android.util.Log
import ru.ok.android.webrtc.RTCLog

object FileUploadConfigStorage {

    private val defaultLogger: RTCLog = object : RTCLog() {

        override fun log(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        override fun logException(tag: String, msg: String, throwable: Throwable) {
            Log.e(tag, msg, throwable)
        }

        override fun reportException(tag: String, msg: String, throwable: Throwable) {
            logException(tag, msg, throwable)
        }
    }

    /**
     * Volatile so that a Config set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var currentConfig: Config? = null

    val logger: RTCLog
        get() = currentConfig?.logger ?: defaultLogger

    fun setConfig(config: Config) {
        currentConfig = config
    }

    class Config(val logger: RTCLog)
}
