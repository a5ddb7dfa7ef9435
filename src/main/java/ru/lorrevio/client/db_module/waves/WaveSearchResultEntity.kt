/*
 * Describes one cached wave search result as a Room table row, keyed by waveId, with the alias,
 * sort order and the shown user's name, age, status flags and an optional photo.
 */
package ru.lorrevio.client.db_module.waves

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO

/**
 * The UsersConverter converters apply to this entity's fields, which Room needs to store the
 * nested photo object.
 */
@Entity(tableName = WAVE_SEARCH_RESULT_TABLE_NAME)
@TypeConverters(UsersConverter::class)
data class WaveSearchResultEntity(
    @PrimaryKey
    val waveId: Int,
    val waveAlias: String,
    val anketaId: Long,
    val sortIndex: Int,
    val userName: String,
    val userAge: Int,
    val isUserOnline: Boolean,
    val isReal: Boolean,
    val incognito: Boolean,
    val photo: PhotoWithCenterDBO?,
)
