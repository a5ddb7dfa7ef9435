package unnamed

/**
 * The callback of a request that reports only its outcome: [onSuccess] with no data, or
 * [ErrorCallback.onError].
 */
interface PushCallback : ErrorCallback {
    fun onSuccess()
}
