package ru.lorrevio.client.v3.mvp.common.model

/**
 * [EventLiveData] который не содержит полезных данных
 */
class NoDataEventLiveData : EventLiveData<Unit>() {

    /**
     * Unit carries no data; observers react only to the fact of the event.
     */
    override fun dispatch() {
        setValue(Unit)
    }

    fun dispatchAsync() {
        postValue(Unit)
    }
}
