package unnamed

/** The data of a success, or null for a failure (or a success without data). */
fun <T> Result4<T>.getOrNull(): T? = (this as? Result4.Success<out T>)?.data

/** Same as [getOrNull]. */
fun <T> Result4<T>.dataOrNull(): T? = getOrNull()

/** Same as [getOrNull]. */
fun <T> Result4<T>.valueOrNull(): T? = getOrNull()

/** The data of a success, or null for an error (or a success without data). */
fun <T> DataResult<T>.dataOrNull(): T? = (this as? DataResult.SuccessResult<T>)?.data

/** Same as [dataOrNull]. */
fun <T> DataResult<T>.getOrNull(): T? = dataOrNull()

/** The item of [list] at [index], or null when the index is outside the list. */
fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

/** True for a failure. */
val Result4<*>.isFailure: Boolean get() = this is Result4.Failure

/**
 * A success's data through [transform] (a success without data stays one without data); an error
 * stays the same error.
 */
inline fun <T, R> DataResult<T>.dataMap(transform: (T) -> R): DataResult<R> = when (this) {
    is DataResult.SuccessResult -> DataResult.SuccessResult(data?.let(transform))
    is DataResult.ErrorResult -> this
}
