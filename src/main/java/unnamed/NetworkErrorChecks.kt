package unnamed

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.client.R
import java.io.IOException

/** Tells what a failed request of the sign-in kit means to the user. */
object NetworkErrorChecks {

    /** The message of a failed request. */
    class ErrorInfo(val message: String)

    /**
     * A lost connection gives the kit's network error message; an API error its server's message; any other
     * error its own message, or the kit's general error message where it has none.
     */
    fun parseError(context: Context, error: Throwable): ErrorInfo = ErrorInfo(
        when (error) {
            is VKApiExecutionException -> error.detailMessage
            is IOException -> context.getString(R.string.vk_auth_load_network_error)
            else -> error.message ?: context.getString(R.string.vk_auth_error)
        }
    )
}
