/*
 * Contract for caching search pages: a Flow read from an offset, saves tagged with a place code,
 * counting and clearing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.model.api.ISearchResult

interface SearchCache {

    fun getSearchResults(dbOffset: Int): Flow<List<ISearchResult>>

    suspend fun clearAndSaveAll(page: SearchUsersPage, placeCode: Int)

    suspend fun save(page: SearchUsersPage, offset: Int, placeCode: Int)

    suspend fun count(): Int

    suspend fun clear()
}
