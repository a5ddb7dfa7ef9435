package unnamed

import ru.lorrevio.client.core_module.LoadingState

/**
 * A load's state as a screen observes it, with the data loaded (or the error's detail) where
 * there is one. The repositories' suspend calls return it too, under the name [Result2].
 */
data class LoadingResult<T>(
    val state: LoadingState,
    val data: T? = null,
) {
    fun isSuccess(): Boolean = state == LoadingState.SUCCESS

    fun isError(): Boolean = state == LoadingState.ERROR

    /** [isSuccess] as a property, as the VIP activation screens read it. */
    val success: Boolean get() = isSuccess()

    /** An error result: the VIP activation screens' name for [isError]. */
    val isCritical: Boolean get() = isError()

    companion object {
        fun <T> loading(): LoadingResult<T> = LoadingResult(LoadingState.LOADING)

        fun <T> error(): LoadingResult<T> = LoadingResult(LoadingState.ERROR)

        fun <T> success(data: T?): LoadingResult<T> = LoadingResult(LoadingState.SUCCESS, data)

        fun <T> failure(): LoadingResult<T> = error()

        /** A success with no data. */
        fun <T> empty(): LoadingResult<T> = LoadingResult(LoadingState.SUCCESS)
    }
}
