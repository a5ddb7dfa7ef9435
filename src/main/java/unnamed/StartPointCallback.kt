package unnamed

import java.lang.ref.WeakReference

/**
 * Forwards messages and errors to the optional callback. Navigate messages reopen the start point
 * with a toast, but only while it is still referenced.
 */
class StartPointCallback(
    private val startPointRef: WeakReference<ActivityNavigator>,
    private val postAuthNavigator: PostAuthNavigator,
    private val callback: AuthCallback?
) : AuthCallback {

    override fun onMessage(message: String) {
        callback?.onMessage(message)
    }

    override fun onNavigateMessage(message: String) {
        startPointRef.get()?.let { startPoint ->
            postAuthNavigator.openStartPointWithToast(startPoint, message)
        }
    }

    override fun onError(processErrorInfo: ProcessErrorInfo) {
        callback?.onError(processErrorInfo)
    }
}
