package unnamed

/**
 * Covariant in R, so Outcome<Child> is usable where Outcome<Parent> is expected.
 */
interface Outcome<out R> {

    /** A call that finished with its data. */
    data class Success<out R>(val data: R) : Outcome<R>

    /** A call that failed with its error. */
    data class Failure(val error: Throwable) : Outcome<Nothing>
}
