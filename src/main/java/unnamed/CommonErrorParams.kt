package unnamed

/** A screen's own handling of the errors that the common handling would otherwise show. */
class CommonErrorParams(
    val onRetryableError: ((Event) -> Unit)? = null,
    val onShowError: ((Event) -> Unit)? = null,
) {

    /** A failed request and the message that tells of it. */
    class Event(val error: Throwable, val message: String)
}
