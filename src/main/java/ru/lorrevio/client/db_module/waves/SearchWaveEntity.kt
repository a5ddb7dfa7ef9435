package ru.lorrevio.client.db_module.waves

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Кэш поисковых волн.
 */
const val SEARCH_WAVES_TABLE_NAME = "SearchWaves"

/**
 * Within one insert batch, a repeated id keeps only the last item, because inserts use REPLACE.
 */
@Entity(tableName = SEARCH_WAVES_TABLE_NAME)
data class SearchWaveEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val description: String,
    val alias: String,
    /** Интересы в виде JSON-строки. */
    val interestsJson: String,
    val coverUrl: String,
    val coverGradientColor: String,
    /** Порядок отображения; observeAll сортирует по нему. */
    val position: Int,
    val updatedAt: Long,
)
