// Stand-in for the sign-in kit's error reporter (it reports a failed step to VK's stat and crash
// services, not rebuilt): the error is written to the platform log, nothing is sent.
package unnamed

import android.util.Log

object ErrorHandler {

    fun handle(error: AuthError) {
        Log.w("ErrorHandler", "sign-in step failed", error.throwable)
    }
}
