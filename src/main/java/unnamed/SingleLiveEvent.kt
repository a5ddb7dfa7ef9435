package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, errors, notices): each value set is delivered once,
 * to one observer, and is not replayed when an observer subscribes again (after a configuration
 * change, for example). Sources may be added as to any MediatorLiveData.
 */
open class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value (for events of Unit). */
    @MainThread
    fun call() {
        value = null
    }

    /** [call] from any thread. */
    fun postCall() {
        postValue(null)
    }
}
