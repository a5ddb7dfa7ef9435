/*
 * Lets a repository report, as live data, whether it holds cached data.
 */
package ru.lorrevio.client.repository_module.common

import androidx.lifecycle.LiveData

interface CacheableRepository {
    fun hasCache(): LiveData<Boolean>
}
