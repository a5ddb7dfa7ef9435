/*
 * Combines several LiveDataLoaders into one result: its MediatorLiveData observes every child's
 * liveData, and any child emission rechecks whether all children are ready. When they are,
 * onDataReady builds the combined value, which is published, and every child is told processed so
 * the next result waits for fresh readiness. load starts only children flagged autoload; the rest
 * must be filled through their own set.
 */
package ru.lorrevio.client.v3.mvp.common.model.loader

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Загружает данные, загрузить все [LiveDataLoader]'ы переданные в конструктор.
 * [liveData] буден обновлен, когда все загрузчики будут загружены.
 */
open class AsyncLiveDataLoader<T>(
    val onDataReady: () -> T,
    vararg val loaders: LiveDataLoader<out Any?>
) : LiveDataLoader<T> {

    override val autoload: Boolean = true

    override val liveData: MediatorLiveData<T> = MediatorLiveData()

    private val observer = Observer<Any?> { onData(it) }

    /**
     * MediatorLiveData observes these sources only while liveData itself has an active observer,
     * so no combining happens before that.
     */
    init {
        loaders.forEach { loader ->
            liveData.addSource(loader.liveData, observer)
        }
    }

    open fun onData(data: Any?) {
        if (!isReady()) {
            return
        }
        set(onDataReady())
        // For LiveDataLoaderImpl children this clears ready, so one later child emission cannot
        // re-fire with its siblings' old values.
        processed()
    }

    /**
     * With no loaders this returns true, yet no source exists to ever trigger onData.
     */
    override fun isReady(): Boolean {
        loaders.forEach { loader ->
            if (!loader.isReady()) {
                return false
            }
        }
        return true
    }

    override fun load() {
        loaders.forEach { loader ->
            if (loader.autoload) {
                loader.load()
            }
        }
    }

    override fun processed() {
        loaders.forEach { loader ->
            loader.processed()
        }
    }

    override fun set(data: T?) {
        liveData.value = data
    }

}
