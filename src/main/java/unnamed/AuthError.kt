package unnamed

/** A failed step of the sign-in kit's flow: the error that ended it, and whether the screen handled it. */
open class AuthError(val throwable: Throwable) {

    var isHandled = false
        private set

    /** The screen shows the error itself with [action]; the common handling then shows nothing. */
    fun handle(action: () -> Unit) {
        isHandled = true
        action()
    }

    /** What the screen offers to try the failed step again with; the common handling still shows the error. */
    internal var retryAction: RetryAction? = null
        private set

    internal fun handleWith(retryAction: RetryAction) {
        this.retryAction = retryAction
    }
}
