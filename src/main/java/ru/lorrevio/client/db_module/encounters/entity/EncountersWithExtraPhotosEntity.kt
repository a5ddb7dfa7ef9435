/*
 * Room loads an encounter row together with every extra-photo row whose mainPhotoId equals the
 * encounter's photoId column.
 */
package ru.lorrevio.client.db_module.encounters.entity

import androidx.room.Embedded
import androidx.room.Relation

data class EncountersWithExtraPhotosEntity(
    @Embedded val encounters: EncountersEntity,
    @Relation(
        parentColumn = "photoId",
        entityColumn = "mainPhotoId"
    )
    val extraPhotosList: List<EncountersExtraPhotoDBO>
)
