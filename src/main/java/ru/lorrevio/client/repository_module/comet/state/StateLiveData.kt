package ru.lorrevio.client.repository_module.comet.state

import androidx.lifecycle.MutableLiveData

open class StateLiveData<T>(private val listener: LiveDataStateListener<T>) : MutableLiveData<T>() {

    /**
     * The listener hears the new state before the superclass call runs.
     */
    override fun onActive() {
        listener.onStateChanged(this, LiveDataStateListener.State.ACTIVE)
        super.onActive()
    }

    override fun onInactive() {
        listener.onStateChanged(this, LiveDataStateListener.State.INACTIVE)
        super.onInactive()
    }
}
