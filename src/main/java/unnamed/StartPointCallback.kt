package unnamed

import java.lang.ref.WeakReference

/**
 * The auth-state check's callback: forwards a valid session's message and errors to the optional
 * callback. An invalid session's message reopens the start point with a toast, but only while it is
 * still referenced.
 */
class StartPointCallback(
    private val startPointRef: WeakReference<ActivityNavigator>,
    private val postAuthNavigator: PostAuthNavigator,
    private val callback: AuthCallback?
) : AuthStateCallback {

    override fun onSessionValid(message: String?) {
        callback?.onMessage(message)
    }

    override fun onSessionInvalid(message: String?) {
        startPointRef.get()?.let { startPoint ->
            postAuthNavigator.openStartPointWithToast(startPoint, message)
        }
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        callback?.onError(processErrorInfo)
    }
}
