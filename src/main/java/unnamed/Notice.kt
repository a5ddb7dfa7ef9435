package unnamed

/**
 * Exposes a notice's id, its timeout in seconds and its last show time in milliseconds.
 */
interface Notice {
    val timeoutSec: Long
    val noticeId: String
    val lastShowTimestampMs: Long
}
