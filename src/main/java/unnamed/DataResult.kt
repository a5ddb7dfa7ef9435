package unnamed

import ru.lorrevio.client.v2.network.api.error.ApiError

/**
 * Success may carry null data and Error may carry a null apiError, so neither case guarantees a
 * value.
 */
sealed class DataResult<out R> {
    data class Success<out R>(
        val data: R?
    ): DataResult<R>()

    data class Error(
        val apiError: ApiError?
    ): DataResult<Nothing>()
}
