package unnamed

/**
 * The outcome of a suspending request of the repositories and controllers: [Success] with the
 * data it got (null when the answer held none) or [Error].
 */
sealed class Resource<out T> {

    class Success<out T>(val data: T?) : Resource<T>()

    class Error<out T> : Resource<T>()
}
