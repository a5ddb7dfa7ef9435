package unnamed

/**
 * A request whose answer carries nothing the caller reads, as a [Result4]: a success holds
 * [DefaultInstanceHolder]; an error becomes a failure with the API error's message, as [toResult]
 * maps it.
 */
fun <T> DataResult<T>.toEmptyResult(): Result4<DefaultInstanceHolder> = when (this) {
    is DataResult.SuccessResult -> Result4.Success(DefaultInstanceHolder)
    is DataResult.ErrorResult -> Result4.Failure(message = apiError?.message)
}
