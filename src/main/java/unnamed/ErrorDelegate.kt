package unnamed

import com.vk.api.sdk.exceptions.VKApiExecutionException
import java.io.IOException

/**
 * The common handling of a failed request of the sign-in kit: a lost connection goes to the screen's
 * retry handler where it has one; any other error goes to the screen, and its message is shown unless
 * the screen handled it.
 */
class ErrorDelegate(private val viewDelegate: CommonApiErrorViewDelegate) {

    fun handle(error: Throwable, onError: (AuthError) -> Unit, params: CommonErrorParams) {
        val onRetryableError = params.onRetryableError
        if (error is IOException && error !is VKApiExecutionException && onRetryableError != null) {
            onRetryableError(CommonErrorParams.Event(RetryableError(null, error), messageOf(error)))
            return
        }
        val authError = AuthError(error)
        onError(authError)
        if (!authError.isHandled) {
            val message = messageOf(error)
            val onShowError = params.onShowError
            if (onShowError != null) {
                onShowError(CommonErrorParams.Event(error, message))
            } else {
                viewDelegate.showErrorMessage(message)
            }
        }
    }

    /** The server's message of an API error, else the error's own. */
    private fun messageOf(error: Throwable): String =
        (error as? VKApiExecutionException)?.detailMessage ?: error.message ?: error.toString()
}
