/*
 * Caches the wave list in SearchWaveDao and converts between SearchWaveEntity rows and Wave items.
 * Interests are stored as a JSON string by Gson and parsed back with a TypeToken for
 * List<Interest>. The category is stored as its value and looked up again on read. replaceWaves
 * stamps each row with its list position and a shared timestamp.
 */
package ru.lorrevio.client.v3.ui.waves.data

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.lang.reflect.Type
import ru.lorrevio.client.db_module.waves.SearchWaveDao
import ru.lorrevio.client.db_module.waves.SearchWaveEntity
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import unnamed.Interest
import unnamed.Wave as WaveItem
import com.google.gson.reflect.TypeToken

class WavesLocalDataSource(
    private val dao: SearchWaveDao
) {

    private val gson = Gson()
    /**
     * The anonymous TypeToken subclass keeps the generic List<Interest> type at runtime, where a
     * class literal would lose it; it is built once and reused for every row.
     */
    private val interestsType: Type =
        object : TypeToken<List<Interest>>() {}.type

    /**
     * The value comes from the updatedAt stamps that replaceWaves writes and may be null.
     */
    suspend fun getLastUpdated(): Long? = dao.lastUpdated()

    fun observe(): Flow<List<WaveItem>> =
        dao.observeAll().map { list -> list.map { it.toWave() } }

    suspend fun replaceWaves(waves: List<WaveItem>, now: Long) {
        // position is the index in the given list, so the first wave gets 0, and every row gets
        // the same now value.
        dao.replaceAll(waves.mapIndexed { index, wave -> wave.toEntity(index, now) })
    }

    private fun SearchWaveEntity.toWave(): WaveItem {
        // Parses interestsJson written by toEntity; malformed JSON makes fromJson throw.
        val interests: List<Interest> = gson.fromJson(interestsJson, interestsType)
        // An alias that matches no WaveCategory value maps to UNKNOWN instead of failing.
        return WaveItem(
            id = id,
            name = name,
            description = description,
            category = WaveCategory.entries.find { it.value == alias } ?: WaveCategory.UNKNOWN,
            interests = interests,
            cover = WaveItem.WaveCover(coverUrl, coverGradientColor)
        )
    }

    /**
     * The interests list is serialized here with the same Gson instance that toWave uses to parse
     * it.
     */
    private fun WaveItem.toEntity(position: Int, now: Long): SearchWaveEntity =
        SearchWaveEntity(
            id = this.id,
            name = this.name,
            description = this.description,
            alias = this.category.value,
            interestsJson = gson.toJson(this.interests),
            coverUrl = this.cover.url,
            coverGradientColor = this.cover.gradientColor,
            position = position,
            updatedAt = now,
        )
}
