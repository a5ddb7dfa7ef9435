package ru.ok.android.webrtc

/**
 * Logger that the calls SDK writes its messages and failures to.
 */
abstract class RTCLog {

    abstract fun log(tag: String, msg: String)

    abstract fun logException(tag: String, msg: String, throwable: Throwable)

    /**
     * A failure that is sent on to the app's error reporting, beside the log.
     */
    abstract fun reportException(tag: String, msg: String, throwable: Throwable)
}
