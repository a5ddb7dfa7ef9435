package unnamed

/**
 * Maps the data of a successful [result] (which may be null) with [transform]; an error result
 * passes through as it is.
 */
inline fun <T, R> mapDataResult(result: DataResult<T>, transform: (T?) -> R): DataResult<R> =
    when (result) {
        is DataResult.SuccessResult -> DataResult.SuccessResult(transform(result.data))
        is DataResult.ErrorResult -> result
    }
