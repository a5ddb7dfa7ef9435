/*
 * Keeps the LiveData reported ACTIVE in a list and calls a hook after each change for subclasses.
 */
package ru.lorrevio.client.repository_module.comet.state

import androidx.lifecycle.LiveData

open class StateLiveDataAggregator<T> : LiveDataStateListener<T> {

    /**
     * Repeated ACTIVE adds a LiveData twice, and each INACTIVE removes only one entry.
     */
    val activeLiveData: ArrayList<LiveData<T>> = ArrayList()

    /**
     * Other states are ignored; the hook runs while this lock is held.
     */
    @Synchronized
    override fun onStateChanged(liveData: LiveData<T>, state: State) {
        when (state) {
            State.ACTIVE -> {
                activeLiveData.add(liveData)
                onActiveLiveDataListChanged()
            }
            State.INACTIVE -> {
                activeLiveData.remove(liveData)
                onActiveLiveDataListChanged()
            }
            else -> {}
        }
    }

    /**
     * Called whenever a LiveData is added to or removed from the active list.
     */
    open fun onActiveLiveDataListChanged() {

    }

}
