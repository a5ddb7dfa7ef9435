/*
 * ViewModel factory that builds instances from providers keyed by ViewModel class, with the map
 * supplied at construction.
 */
package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider as ViewModelCreator

/**
 * Универсальная фабрика ViewModel
 */
class BaseViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelCreator<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key is tried first. Failing that, the first entry whose key is the requested
        // class or a subclass of it is used, and the map's iteration order picks among several
        // matches. An unknown class throws IllegalArgumentException.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // Any exception from the provider is rethrown wrapped in RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
