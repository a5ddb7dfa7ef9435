/*
 * Keeps a single vote status per main photo id in the new-voted-photos table, readable through the
 * VotedPhotoInfo interface.
 */
package ru.lorrevio.client.db_module.encounters.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.lorrevio.client.core_module.encounters.VoteStatus
import unnamed.VotedPhotos

@Entity(tableName = EncountersDBSchema.TABLE_NEW_VOTED_PHOTOS)
data class VotedPhotoEntity(
    @PrimaryKey
    override val mainPhotoId: Long,
    override val status: VoteStatus
) : VotedPhotos.VotedPhotoInfo
