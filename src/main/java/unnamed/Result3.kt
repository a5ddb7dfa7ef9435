package unnamed

/**
 * Sealed result that is either Loading or Success with a value; Loading instances compare by
 * identity.
 */
sealed class Result3<out R> {
    class Loading<out R> : Result3<R>()
    class Success<out R>(val result: R): Result3<R>()
}
