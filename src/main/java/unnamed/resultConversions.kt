package unnamed

/**
 * A request's [DataResult] as a [Result4]: a success keeps its data; an error becomes a failure
 * with the API error's message, as the repositories map it. With [requireData] a success without
 * data is a failure too.
 */
fun <T> DataResult<T>.toResult(requireData: Boolean = false): Result4<T> = when (this) {
    is DataResult.SuccessResult -> if (requireData && data == null) Result4.Failure() else Result4.Success(data)
    is DataResult.ErrorResult -> Result4.Failure(message = apiError?.message)
}

/** Same as [toResult], the success's data mapped by [transform]. */
fun <T, R> DataResult<T>.toResult(transform: (T?) -> R?): Result4<R> = when (this) {
    is DataResult.SuccessResult -> Result4.Success(transform(data))
    is DataResult.ErrorResult -> Result4.Failure(message = apiError?.message)
}

/** [toResult] with a mapping, under the name some repositories and controllers call it by. */
fun <T, R> DataResult<T>.mapToResult(transform: (T?) -> R?): Result4<R> = toResult(transform)

/** A request's [DataResult] as a [Result2]: success with its data (a failure when [requireData] and none came), else an error. */
fun <T> DataResult<T>.toResult2(requireData: Boolean = false): Result2<T> = when (this) {
    is DataResult.SuccessResult -> if (requireData && data == null) LoadingResult.failure() else LoadingResult.success(data)
    is DataResult.ErrorResult -> LoadingResult.error()
}

/** A list request's [DataResult] as a [Result4]: as [toResult], a success without the list is a failure. */
fun <T> DataResult<T>.toResultList(): Result4<T> = toResult(requireData = true)
