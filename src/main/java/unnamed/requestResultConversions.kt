package unnamed

/**
 * A request's [DataResult] as a [RequestResult] whose data the caller does not read: a success is
 * an empty success ([DefaultInstanceHolder]), an error a failure.
 */
fun <T> DataResult<T>.takeResponse(): RequestResult<DefaultInstanceHolder> = when (this) {
    is DataResult.SuccessResult -> RequestResult.Success(DefaultInstanceHolder)
    is DataResult.ErrorResult -> RequestResult.Failure()
}

/**
 * A request's [DataResult] as a [RequestResult], the success's data mapped by [transform]; an
 * error is a failure.
 */
fun <T, R> DataResult<T>.mapResponse(transform: (T?) -> R?): RequestResult<R> = when (this) {
    is DataResult.SuccessResult -> RequestResult.Success(transform(data))
    is DataResult.ErrorResult -> RequestResult.Failure()
}
