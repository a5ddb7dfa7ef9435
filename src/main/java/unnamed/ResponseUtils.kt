package unnamed

/**
 * The request-result conversions under the names some repositories and interactors call them by:
 * each hands a request's [DataResult] to the conversion of resultConversions.kt /
 * emptyResultConversions.kt.
 */
object ResponseUtils {

    /** The request's [DataResult] as a [Result4] (see [DataResult.toResult]). */
    fun <T> toResult(result: DataResult<T>): Result4<T> = result.toResult()

    /** Same as [toResult], the success's data mapped by [transform]. */
    fun <T, R> toResult(result: DataResult<T>, transform: (T?) -> R?): Result4<R> = result.toResult(transform)

    /** A request whose answer the caller does not read (see [DataResult.toEmptyResult]). */
    fun <T> toEmptyResult(result: DataResult<T>): Result4<DefaultInstanceHolder> = result.toEmptyResult()

    /** The request's [DataResult] kept as one; with [requireData] a success without data is an error (see [toApiResult]). */
    fun <T> toDataResult(result: DataResult<T>, requireData: Boolean = false): DataResult<T> = result.toApiResult(requireData)

    /** The request's [DataResult] as a [RequestResult]: a success keeps its data, an error is a failure carrying [error]. */
    fun <T> toRequestResult(result: DataResult<T>, error: Exception? = null): RequestResult<T> = when (result) {
        is DataResult.SuccessResult -> RequestResult.Success(result.data)
        is DataResult.ErrorResult -> RequestResult.Failure(error)
    }

    /** A request whose answer the caller does not read, as a [RequestResult] (see [takeResponse]). */
    fun <T> toEmptyRequestResult(result: DataResult<T>): RequestResult<DefaultInstanceHolder> = result.takeResponse()
}
