package unnamed

/**
 * The outcome of a repository request: its data, a failure the server reported, or an error
 * raised on the way.
 */
sealed class RequestResult<out T> {

    class Success<out T>(val data: T? = null) : RequestResult<T>()

    class Failure(val exception: Exception? = null) : RequestResult<Nothing>() {
        val message: String?
            get() = exception?.message
    }

    class Error(val throwable: Throwable? = null, val message: String? = null) : RequestResult<Nothing>()
}
