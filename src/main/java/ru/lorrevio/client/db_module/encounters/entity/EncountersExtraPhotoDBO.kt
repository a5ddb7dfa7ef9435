package ru.lorrevio.client.db_module.encounters.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO

/**
 * Rows are deleted along with their parent encounter row; the primary key allows one row per extra
 * photo, so an encounter keeps all of its extra photos.
 */
@Entity(primaryKeys = ["photoWithCenter_photoId"], foreignKeys = [ForeignKey(entity = EncountersEntity::class,
    parentColumns = ["mainPhotoId"],
    childColumns = ["mainPhotoId"],
    onDelete = ForeignKey.CASCADE)])
data class EncountersExtraPhotoDBO(
    val mainPhotoId: Long,
    val anketaId: Long,
    @Embedded(prefix = "photoWithCenter_")
    val photoWithCenter: PhotoWithCenterDBO
)
