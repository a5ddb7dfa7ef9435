/*
 * Describes local storage for encounter profiles and their extra photos. Queries are abstract and
 * left to an implementing class, while a few open methods chain them. Saving goes through saveAll,
 * which looks up earlier vote states by main photo id and copies them onto incoming rows before
 * save and saveExtras run. clearUnvotedAndSave runs clearUnvoted before saveAll, and clearAll
 * clears encounters before extras.
 */
package ru.lorrevio.client.db_module.encounters

import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.db_module.encounters.entity.EncountersEntity
import ru.lorrevio.client.db_module.encounters.entity.EncountersExtraPhotoDBO
import ru.lorrevio.client.db_module.encounters.entity.EncountersWithExtraPhotosEntity
import ru.lorrevio.client.db_module.encounters.entity.VoteStateEntity
import ru.lorrevio.client.db_module.encounters.entity.VotedPhotoEntity

import kotlinx.coroutines.flow.Flow

abstract class EncountersDao {

    abstract val encounters: Flow<List<EncountersWithExtraPhotosEntity>>

    /**
     * keepVoteState keys these results by mainPhotoId, so if two share an id, the last one wins.
     */
    abstract suspend fun getVoteStates(photoIds: List<Long>): List<VoteStateEntity>

    abstract suspend fun getMainPhotoId( photoId: Long ): Long?

    abstract suspend fun getLastVotedPhoto(): VotedPhotoEntity?

    abstract suspend fun getPhotoStatus( photoId: Long ): VoteStatus?

    abstract suspend fun setPhotoStatus( photoId: Long, status: VoteStatus )

    abstract suspend fun setPhotoStatusByUser( userId: Long, status: VoteStatus )

    /**
     * Сохраняем анкеты с прежним состоянием голосования и их дополнительные фото.
     */
    open suspend fun saveAll( encounters: List<EncountersEntity>, extraPhotos: List<EncountersExtraPhotoDBO> ) {
        // keepVoteState runs before save so that profiles already voted on keep their earlier
        // state.
        save(keepVoteState(encounters))
        // Extra photos are saved as given, with no merging.
        saveExtras(extraPhotos)
    }

    abstract suspend fun save( encounters: List<EncountersEntity> )

    abstract suspend fun saveExtras( extraPhotos: List<EncountersExtraPhotoDBO> )

    // Почистили предыдущую загрузку и сразу сохранили заново.
    open suspend fun clearUnvotedAndSave(
        encounters: List<EncountersEntity>,
        extraPhotos: List<EncountersExtraPhotoDBO>
    ) {
        // Clearing first means saveAll only finds vote states in rows that clearUnvoted leaves
        // behind.
        clearUnvoted()
        saveAll(encounters, extraPhotos)
    }

    abstract suspend fun clearUnvoted()

    open suspend fun clearAll(){
        clearEncounters()
        clearExtras()
    }

    abstract suspend fun clearEncounters()

    abstract suspend fun clearExtras()

    abstract suspend fun getLastPhotoId(): Long?

    abstract suspend fun getUnvotedCount(): Int?

    abstract suspend fun normalizeCache()

    abstract suspend fun rollForwardVoted()

    abstract suspend fun setVotedWithError( photoId: Long )

    /**
     * Разбираем результаты прежде чем их сохранить в локальную БД.
     */
    private suspend fun keepVoteState( encounters: List<EncountersEntity> ): List<EncountersEntity> {

        // Empty input returns early and skips the getVoteStates query.
        if (encounters.isEmpty()) {
            return encounters
        }

        // Example: with incoming main photo ids 5 and 7 and stored state only for 7, profile 5
        // stays unchanged, while 7 gets the stored status, vote flags and rowId.
        val lastHistory = getVoteStates(
                photoIds = encounters.map { it.mainPhotoId }
        ).map {
            it.mainPhotoId to it
        }.toMap()

        // Пользователь уже просматривал эту анкету, важно сохранить все его результаты в локальной БД.
        return encounters.map { entity ->

            // Результат последнего просмотра.
            val prevVotedResult: VoteStateEntity? = lastHistory[entity.mainPhotoId]

            if (prevVotedResult == null) {
                // Никогда ранее не видели пользователя, ничего обновлять не нужно.
                entity
            } else {
                // В базе есть запись по этой анкете. Сохраняем состояние.
                entity.copy(
                        status = prevVotedResult.status,
                        hasVote = prevVotedResult.hasVote,
                        votedWithError = prevVotedResult.votedWithError,
                ).also {
                    // Перезаписываем существующую запись в базе.
                    it.rowId = prevVotedResult.rowId
                }

            }

        }

    }

}
