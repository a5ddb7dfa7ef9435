package unnamed

/** A screen of the sign-in flow that shows the errors of its API requests through the kit's common error handling. */
interface ApiErrorHost : AuthScreen {

    fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate
}
