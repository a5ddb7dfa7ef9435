package ru.lorrevio.client.v3.mvp.common.model.loader

import java.util.NoSuchElementException

/**
 * Загружает данные последовательно, сначала загружает первый загрузчик,
 * пока он не выдаст полезные данные (не перейдет в [isReady]) все стоящие за ним загрузчики ставяться на паузу
 */
class SeqLiveDataLoader<T>(
    onDataReady: () -> T,
    vararg loaders: LiveDataLoader<out Any?>
) : AsyncLiveDataLoader<T>(onDataReady, *loaders) {

    /**
     * Starts only the first loader that is not yet ready; later ones wait.
     */
    override fun load() {
        for (loader in loaders) {
            if (loader.isReady()) {
                continue
            }
            if (loader.autoload) {
                loader.load()
                return
            }
        }
        // Reached when every loader is ready, or when the first unready one has autoload false.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * Until all are ready, each emission moves loading on to the next loader.
     */
    override fun onData(data: Any?) {
        if (isReady()) {
            super.onData(data)
        } else {
            load()
        }
    }

}
