package unnamed

/**
 * The v2 error info (resolvable, locked) with the id of the notice that the error brings, so it
 * goes wherever the v2 callbacks take one.
 */
class ProcessErrorInfo(
    isResolvable: Boolean,
    isLocked: Boolean,
    val uniNoticeId: String?
) : ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo(isResolvable, isLocked) {
    /**
     * Value equality over all three fields, consistent with hashCode. A null uniNoticeId matches
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessErrorInfo) return false

        if (isResolvable != other.isResolvable) return false
        if (isLocked != other.isLocked) return false
        if (uniNoticeId != other.uniNoticeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isResolvable.hashCode()
        result = 31 * result + isLocked.hashCode()
        // A null uniNoticeId contributes 0 to the hash.
        result = 31 * result + (uniNoticeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProcessErrorInfo(isResolvable=$isResolvable, isLocked=$isLocked, uniNoticeId=$uniNoticeId)"
    }
}
