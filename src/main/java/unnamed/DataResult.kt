package unnamed

import ru.lorrevio.client.v2.network.api.error.ApiError

/**
 * SuccessResult may carry null data and ErrorResult may carry a null apiError, so neither case guarantees a
 * value.
 */
sealed class DataResult<out R> {
    data class SuccessResult<out R>(
        val data: R?
    ): DataResult<R>()

    data class ErrorResult(
        val apiError: ApiError?
    ): DataResult<Nothing>()
}
