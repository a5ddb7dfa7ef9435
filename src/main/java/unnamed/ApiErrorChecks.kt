package unnamed

import com.vk.api.sdk.exceptions.VKApiExecutionException

/** Kinds of the VK API's errors that the sign-in kit tells apart. */
object ApiErrorChecks {

    /** Whether the server refused the call as too frequent (the API's flood control, 9, or rate limit, 29). */
    fun isRateLimitError(error: VKApiExecutionException): Boolean = error.code == 9 || error.code == 29
}
