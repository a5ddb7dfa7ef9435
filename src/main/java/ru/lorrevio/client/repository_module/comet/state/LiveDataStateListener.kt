package ru.lorrevio.client.repository_module.comet.state

import androidx.lifecycle.LiveData

/**
 * The state of a live data, as its listener is told it.
 */
typealias State = LiveDataStateListener.State

/**
 * Told when a live data gets its first active observer (ACTIVE) and when it loses its last one
 * (INACTIVE).
 */
interface LiveDataStateListener<T> {

    fun onStateChanged(liveData: LiveData<T>, state: State)

    enum class State {
        ACTIVE,
        INACTIVE
    }
}
