/*
 * Adapts search pages to the Room cache. Each page's items become SearchResultImpl rows whose
 * sortIndex continues from an offset the caller gives. Every other call passes straight through to
 * SearchResultDao.
 */
package ru.lorrevio.client.db_module.search

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import unnamed.SearchCache
import unnamed.SearchUsersPage

class SearchResultDbSourceImpl(
    private val dao: SearchResultDao
) : SearchCache {

    /**
     * Example: offset 40 and a page of 20 items give sortIndex 40..59. isNewYearFrameEnabled is
     * always written as false, and a missing photo stays null.
     */
    private fun convert(page: SearchUsersPage, offset: Int, placeCode: Int): List<SearchResultImpl> {
        return page.items.mapIndexed { index, it ->
            SearchResultImpl(
                dbPosition = offset + index,
                anketaId = it.userId,
                userName = it.name,
                userAge = it.age,
                userGender = it.gender,
                isUserOnline = it.isOnline,
                isNewYearFrameEnabled = false,
                placeCode = PlaceCodeImpl(placeCode = placeCode),
                distanceText = it.location,
                isReal = it.isReal,
                isInFavorite = it.isInFavorite,
                photoWithCenter = it.photo?.let(::PhotoWithCenterDBO),
                mismatches = it.mismatches,
                incognito = it.isIncognito,
            )
        }
    }

    override suspend fun save(page: SearchUsersPage, offset: Int, placeCode: Int) {
        dao.save(convert(page, offset, placeCode))
    }

    override suspend fun clearAndSaveAll(page: SearchUsersPage, placeCode: Int) {
        // Offset 0 restarts the numbering, so this page's rows take sortIndex 0 onward.
        dao.clearAndSave(convert(page, 0, placeCode))
    }

    override suspend fun count(): Int {
        return dao.count()
    }

    override suspend fun clear() {
        dao.clear()
    }

    override fun getSearchResults(dbOffset: Int): Flow<List<SearchResultImpl>> {
        return dao.getSearchResults(dbOffset)
    }
}
