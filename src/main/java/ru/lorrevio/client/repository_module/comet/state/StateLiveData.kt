package ru.lorrevio.client.repository_module.comet.state

import unnamed.rma

open class StateLiveData<T>(private val listener: LiveDataStateListener<T>) : rma<T>() {

    /**
     * The listener hears the new state before the superclass call runs.
     */
    override fun m() {
        listener.onStateChanged(this, LiveDataStateListener.State.ACTIVE)
        super.m()
    }

    override fun n() {
        listener.onStateChanged(this, LiveDataStateListener.State.INACTIVE)
        super.n()
    }
}
