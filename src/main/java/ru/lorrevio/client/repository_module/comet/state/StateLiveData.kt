/*
 * Reports each activation and deactivation to the listener before MediatorLiveData's own handling,
 * so a registry can track which instances are observed.
 */
package ru.lorrevio.client.repository_module.comet.state

import androidx.lifecycle.MediatorLiveData

open class StateLiveData<T>(private val listener: LiveDataStateListener<T>) : MediatorLiveData<T>() {

    override fun onActive() {
        listener.onStateChanged(this, LiveDataStateListener.State.ACTIVE)
        super.onActive()
    }

    override fun onInactive() {
        listener.onStateChanged(this, LiveDataStateListener.State.INACTIVE)
        super.onInactive()
    }
}
