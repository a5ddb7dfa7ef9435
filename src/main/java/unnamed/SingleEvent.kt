package unnamed

import androidx.annotation.MainThread

/** A one-off event that carries no value (fired with [call]). */
class SingleEvent : SingleLiveEvent<Unit>() {
    /** Fires Unit: the observers take a non-null Unit. */
    @MainThread
    override fun call() {
        setValue(Unit)
    }
}
