package unnamed

/** Makes the common error handling of a screen that shows errors through [viewDelegate]. */
object ErrorDelegateFactory {

    fun create(viewDelegate: CommonApiErrorViewDelegate): ErrorDelegate = ErrorDelegate(viewDelegate)
}
