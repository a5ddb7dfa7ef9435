/*
 * Keeps one process-wide flag that one side raises when the search filter changes and another side
 * reads and resets in a single atomic step, so each raise is seen by one reader only.
 */
package ru.lorrevio.client.repository_module.search

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.search.SearchRepository

@Singleton
class SearchRepositoryImpl @Inject constructor() : SearchRepository {

    private val searchFilterChanged: AtomicBoolean = AtomicBoolean(false)

    override fun setSearchFilterChangeFlag() {
        searchFilterChanged.set(true)
    }

    override fun getAndClearSearchFilterChangeFlag(): Boolean {
        return searchFilterChanged.getAndSet(false)
    }

}
