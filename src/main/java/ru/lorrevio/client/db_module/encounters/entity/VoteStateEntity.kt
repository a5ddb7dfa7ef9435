package ru.lorrevio.client.db_module.encounters.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import ru.lorrevio.client.core_module.encounters.VoteStatus

/**
 * Vote states are removed with their parent encounter row; mainPhotoId is not unique, so a photo
 * may have several.
 */
@Entity(foreignKeys = [ForeignKey(entity = EncountersEntity::class,
    parentColumns = ["mainPhotoId"],
    childColumns = ["mainPhotoId"],
    onDelete = ForeignKey.CASCADE)])
data class VoteStateEntity(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int,
    val mainPhotoId: Long,
    val status: VoteStatus,
    val hasVote: Boolean,
    val votedWithError: Boolean
)
