package ru.lorrevio.client.db_module.encounters.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO

/**
 * Rows are deleted along with their parent encounter row; the primary key allows one row per main
 * photo.
 */
@Entity(foreignKeys = [ForeignKey(entity = EncountersEntity::class,
    parentColumns = ["mainPhotoId"],
    childColumns = ["mainPhotoId"],
    onDelete = ForeignKey.CASCADE)])
data class EncountersExtraPhotoDBO(
    @PrimaryKey
    val mainPhotoId: Long,
    val anketaId: Long,
    @Embedded
    val photoWithCenter: PhotoWithCenterDBO
)
