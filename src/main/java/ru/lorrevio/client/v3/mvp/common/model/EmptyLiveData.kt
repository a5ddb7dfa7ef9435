/*
 * LiveData that can only be built through create() and posts a null value once after construction.
 */
package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.LiveData

class EmptyLiveData<T> private constructor() : LiveData<T>() {

    init {
        // postValue delivers asynchronously on the main thread, so the null arrives after creation
        // returns.
        postValue(null)
    }

    companion object {

        /**
         * Создание экземпляра.
         */
        fun <T> create(): LiveData<T> {
            return EmptyLiveData()
        }
    }
}
