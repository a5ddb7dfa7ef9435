package unnamed

import androidx.annotation.MainThread
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * The app's one-off event LiveData ([EventLiveData]: each value set reaches an observer once, and
 * is not replayed after a configuration change), with calls for events that carry no value.
 * Sources may be added as to any MediatorLiveData.
 */
open class SingleLiveEvent<T> : EventLiveData<T>() {

    /** Fires the event with Unit: the events fired this way are Unit or Any, whose observers take a non-null value. */
    @MainThread
    @Suppress("UNCHECKED_CAST")
    open fun call() {
        setValue(Unit as T)
    }

    /** [call] from any thread. */
    @Suppress("UNCHECKED_CAST")
    fun postCall() {
        postValue(Unit as T)
    }
}
