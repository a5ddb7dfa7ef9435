package unnamed

/**
 * A request's [DataResult] kept as one, as the controllers return it; with [requireData] a
 * success without data is an error (without an API error), as [toResult] treats it.
 */
fun <T> DataResult<T>.toApiResult(requireData: Boolean = false): DataResult<T> =
    if (requireData && this is DataResult.SuccessResult && data == null) DataResult.ErrorResult(null) else this
