/*
 * Declares a callable hangup step that takes a conversation id, a reason and internal params, and
 * returns Success or an Error.
 */
package one.video.calls.sdk.api.delegate

import ru.ok.android.webrtc.HangupReason

interface HangupDelegate {

    operator fun invoke(params: Params): Result

    sealed interface Result {
        object Success : Result

        /**
         * The private primary constructor means each Error holds either an error code or a
         * throwable, with the other left null.
         */
        class Error private constructor(
            val errorCode: String?,
            val throwable: Throwable?
        ) : Result {
            constructor(errorCode: String) : this(errorCode = errorCode, throwable = null)
            constructor(throwable: Throwable) : this(errorCode = null, throwable = throwable)

            override fun toString(): String = "Result.Error(errorCode=$errorCode, throwable=$throwable)"
        }
    }

    data class Params(
        val conversationId: String,
        val reason: HangupReason,
        val internalParams: String
    )
}
