/*
 * An error value with a code, a message and an optional stack trace. It overrides equality and
 * hashing so the trace array is compared by content, not by reference as a data class would do for
 * an array property.
 */
package edna.chatcenter.core.main

data class Error(
    val code: Int,
    val message: String,
    val stacktrace: Array<StackTraceElement>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Error

        if (code != other.code) return false
        if (message != other.message) return false
        // Two errors without traces can be equal, but one with a trace never equals one without.
        if (stacktrace != null) {
            if (other.stacktrace == null) return false
            if (!stacktrace.contentEquals(other.stacktrace)) return false
        } else if (other.stacktrace != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        result = 31 * result + (stacktrace?.contentHashCode() ?: 0)
        return result
    }
}
