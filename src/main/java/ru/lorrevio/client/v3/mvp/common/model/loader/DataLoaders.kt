/*
 * Factory for LiveDataLoaders: commonAsync and commonSeq wrap children with a combining function
 * in AsyncLiveDataLoader or SeqLiveDataLoader, and single wraps a Loader in LiveDataLoaderImpl.
 */
package ru.lorrevio.client.v3.mvp.common.model.loader

class DataLoaders {

    companion object {

        @JvmStatic
        fun <T> commonAsync(vararg loaders: LiveDataLoader<out Any?>, onDataReady: () -> T): LiveDataLoader<T> {
            return AsyncLiveDataLoader(onDataReady, *loaders)
        }

        @JvmStatic
        fun <T> commonSeq(vararg loaders: LiveDataLoader<out Any?>, onDataReady: () -> T): LiveDataLoader<T> {
            return SeqLiveDataLoader(onDataReady, *loaders)
        }

        /**
         * Without a Loader the result never loads by itself and has autoload false, so its value
         * arrives only through set.
         */
        @JvmStatic
        fun <T> single(): LiveDataLoader<T> {
            return LiveDataLoaderImpl(NoOpLoader as Loader<T>, false)
        }

        @JvmStatic
        fun <T> single(loader: Loader<T>, autoload: Boolean = true): LiveDataLoader<T> {
            return LiveDataLoaderImpl(loader, autoload)
        }
    }

    /**
     * Its load ignores the callback, so nothing of type T is ever produced through the cast in
     * single.
     */
    private object NoOpLoader : Loader<Any?> {

        override fun load(callback: Loader.Callback<Any?>) {
            // Nothing
        }

    }
}
