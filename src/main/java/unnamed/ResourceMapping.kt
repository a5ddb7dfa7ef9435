package unnamed

/*
 * A suspending API answer (DataResult, which the Api interfaces name ApiResult) as the Resource
 * the controllers return (ContactsController, PhotolineController): a success keeps its data, an
 * error becomes Resource.Error.
 */

/** The answer's data as it came. */
fun <T> DataResult<T>.mapToModel(): Resource<T> = when (this) {
    is DataResult.SuccessResult -> Resource.Success(data)
    is DataResult.ErrorResult -> Resource.Error()
}

/** The answer's data through [mapper]. */
fun <T, R> DataResult<T>.toResourceMapped(mapper: (T?) -> R?): Resource<R> = when (this) {
    is DataResult.SuccessResult -> Resource.Success(mapper(data))
    is DataResult.ErrorResult -> Resource.Error()
}

/** Only whether the request succeeded: the answer's data is not read. */
fun DataResult<*>.toResource(): Resource<VoidResult> = when (this) {
    is DataResult.SuccessResult -> Resource.Success(VoidResult)
    is DataResult.ErrorResult -> Resource.Error()
}
