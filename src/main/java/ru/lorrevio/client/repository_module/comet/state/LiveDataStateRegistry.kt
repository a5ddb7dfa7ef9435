/*
 * Tracks which LiveData instances currently have active observers. Each instance is added on
 * ACTIVE and removed on INACTIVE, and notifyObservers runs after every change.
 */
package ru.lorrevio.client.repository_module.comet.state

import androidx.lifecycle.LiveData

open class LiveDataStateRegistry<T> : LiveDataStateListener<T> {

    val liveDataList = arrayListOf<LiveData<T>>()

    @Synchronized
    override fun onStateChanged(liveData: LiveData<T>, state: LiveDataStateListener.State) {
        when (state) {
            LiveDataStateListener.State.ACTIVE -> {
                liveDataList.add(liveData)
                notifyObservers()
            }
            LiveDataStateListener.State.INACTIVE -> {
                liveDataList.remove(liveData)
                notifyObservers()
            }
        }
    }

    /**
     * Subclasses must override this, because the base version throws NullPointerException on every
     * state change.
     */
    open fun notifyObservers(){
        throw NullPointerException()
    }

}
