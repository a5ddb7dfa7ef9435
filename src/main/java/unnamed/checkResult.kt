package unnamed

/**
 * A request's [DataResult] checked as a [Result]: a success keeps its data; an error fails with the
 * API error's message. With [requireData] a success without data fails too, as [toResult] treats it.
 */
fun <T> checkResult(result: DataResult<T>, requireData: Boolean): Result<T?> = when (result) {
    is DataResult.SuccessResult ->
        if (requireData && result.data == null) Result.failure(IllegalStateException("No data"))
        else Result.success(result.data)
    is DataResult.ErrorResult -> Result.failure(IllegalStateException(result.apiError?.message))
}
