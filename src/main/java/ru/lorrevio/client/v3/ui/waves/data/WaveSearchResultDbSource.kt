/*
 * Stores wave search results for a wave and alias through WaveSearchResultDao and reads them back.
 * Writers turn User lists into WaveSearchResultEntity rows with consecutive sort indices. They
 * either add the rows with insertIgnore or replace a wave's rows with clearAndSave. Readers get a
 * Flow that re-maps each emitted row list into WaveSearchResult objects tagged with the WAVE place
 * code.
 */
package ru.lorrevio.client.v3.ui.waves.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.db_module.search.PlaceCodeImpl
import ru.lorrevio.client.db_module.waves.WaveSearchResultDao
import ru.lorrevio.client.db_module.waves.WaveSearchResultEntity
import ru.lorrevio.client.model.api.ISearchResult
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import unnamed.User
import unnamed.WaveSearchResult

class WaveSearchResultDbSource(
    private val dao: WaveSearchResultDao
) {

    /**
     * The DAO's row lists are mapped whole, so each emission from the query becomes a new
     * ISearchResult list; dbOffset is passed through unchanged and defaults to 0.
     */
    fun observeByAlias(alias: String, dbOffset: Int = 0): Flow<List<ISearchResult>> =
        dao.getByAlias(alias , dbOffset).map { list ->
            list.map { toSearchResult(it) }
        }

    suspend fun insertEntities(
        waveId: Int,
        alias: String,
        users: List<User> ,
        startOffset: Int,
    ) {
        // Give a startOffset past the rows already stored so the new sort indices follow them;
        // rows that conflict are left to insertIgnore.
        dao.insertIgnore(mapDomainListToEntity(users, waveId, alias, startOffset))
    }

    suspend fun replaceEntities(waveId: Int , alias: String , users: List<User> , startOffset: Int = 0) {
        // clearAndSave takes waveId separately from the rows, and startOffset defaults to 0, so a
        // new set is numbered from zero.
        dao.clearAndSave(waveId, mapDomainListToEntity(users, waveId, alias, startOffset))
    }

    // Sort indices continue from startOffset in list order.
    private fun mapDomainListToEntity(users: List<User>, waveId: Int, alias: String, startOffset: Int): List<WaveSearchResultEntity> {
        // For example, startOffset 20 with three users gives sort indices 20, 21 and 22; waveId
        // and alias are copied onto every row.
        return users.mapIndexed { index, domain ->
            WaveSearchResultEntity(
                waveId,
                alias,
                domain.id,
                startOffset + index,
                domain.name,
                domain.age,
                domain.online,
                domain.verified,
                domain.incognito,
                PhotoWithCenterDBO(domain.photo)
            )
        }
    }

    private fun toSearchResult(entity: WaveSearchResultEntity): ISearchResult {
        // placeCode is always the WAVE value whatever the row holds, and sortIndex is passed
        // through so callers keep the stored order.
        return WaveSearchResult(
            entity.anketaId,
            entity.userName,
            entity.userAge,
            entity.photo,
            entity.isUserOnline,
            entity.incognito,
            entity.sortIndex,
            placeCode = PlaceCodeImpl(PlaceCode.WAVE.placeCodeValue),
            isReal = entity.isReal
        )
    }

    suspend fun clearAll() {
        // Goes through deleteAll, which is not limited to one waveId the way replaceEntities is.
        dao.deleteAll()
    }
}
