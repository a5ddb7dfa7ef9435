/*
 * Adapts a callback-style Loader to LiveData with a ready flag: load clears the flag and starts
 * the Loader, onLoaded results go through set, and processed clears the flag after a consumer has
 * used the value.
 */
package ru.lorrevio.client.v3.mvp.common.model.loader

import androidx.lifecycle.MutableLiveData

class LiveDataLoaderImpl<T>(
    private val loader: Loader<T>,
    override val autoload: Boolean = true
) : LiveDataLoader<T> {

    override val liveData: MutableLiveData<T> = MutableLiveData()

    private var ready = false

    override fun isReady(): Boolean {
        return ready
    }

    override fun load() {
        setReady(false)
        loader.load(object : Loader.Callback<T> {
            override fun onLoaded(it: T?) {
                set(it)
            }
        })
    }

    override fun processed() {
        setReady(false)
    }

    override fun set(data: T?) {
        // Ready is set before the value so observers run synchronously by setValue, like
        // AsyncLiveDataLoader.onData, already see this loader as ready.
        setReady(true)
        // setValue must run on the main thread, so the Loader must call back there.
        liveData.value = data
    }

    fun setReady(isReady: Boolean) {
        ready = isReady
    }

}
