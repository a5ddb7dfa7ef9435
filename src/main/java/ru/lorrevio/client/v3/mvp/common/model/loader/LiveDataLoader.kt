/*
 * Contract for a LiveData-backed data source that callers load, set directly, query for readiness
 * and mark processed.
 */
package ru.lorrevio.client.v3.mvp.common.model.loader

import androidx.lifecycle.LiveData

interface LiveDataLoader<T> {

    val liveData: LiveData<T>

    val autoload: Boolean

    fun isReady(): Boolean

    fun load()

    fun processed()

    fun set(data: T?)

}
