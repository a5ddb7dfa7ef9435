package unnamed

import ru.lorrevio.client.core_module.LoadingState

/** A load's state with the data that its success carries. */
class DataState<T>(val state: LoadingState, val data: T? = null) {

    companion object {
        fun <T> loading(): DataState<T> = DataState(LoadingState.LOADING)

        fun <T> error(): DataState<T> = DataState(LoadingState.ERROR)

        fun <T> success(data: T): DataState<T> = DataState(LoadingState.SUCCESS, data)
    }
}
