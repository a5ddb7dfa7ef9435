/*
 * Adapts the encounters DAO to the EncountersDbSource interface. Reads come back as a flow of
 * stored rows, which are mapped to EncounterPhoto on Dispatchers.Default. Writes turn each
 * incoming card into one main row plus one row per extra photo, each tagged with that card's main
 * photo id and owner id. Vote updates first resolve a photo id to its main photo id through the
 * DAO, so the status is written against the card's main photo.
 */
package ru.lorrevio.client.db_module.encounters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.db_module.encounters.entity.EncountersEntity
import ru.lorrevio.client.db_module.encounters.entity.EncountersExtraPhotoDBO
import ru.lorrevio.client.model.api.IEncountersPhoto
import unnamed.EncounterPhoto
import unnamed.EncountersDbSource
import unnamed.EncountersPhotoMapper
import unnamed.IPhotoWithCenter
import unnamed.VotedPhotos

internal class EncountersDbSourceImpl(
    private val encountersDao: EncountersDao,
    private val mapper: EncountersPhotoMapper,
) : EncountersDbSource {

    /**
     * The first flowOn moves the DAO flow onto Default. The second covers the mapping step, so
     * neither runs on the collector's dispatcher.
     */
    override fun getEncounters(): Flow<List<EncounterPhoto>> {
        return encountersDao.encounters
            .flowOn(Dispatchers.Default)
            .map(mapper::mapEncounters)
            .flowOn(Dispatchers.Default)
    }

    override suspend fun getUnvotedCount(): Int {
        // A null count from the DAO is reported as zero.
        return encountersDao.getUnvotedCount() ?: 0
    }

    override suspend fun getLastPhotoId(): Long? {
        return encountersDao.getLastPhotoId()
    }

    override suspend fun getLastVotedPhoto(): VotedPhotos.VotedPhotoInfo? {
        return encountersDao.getLastVotedPhoto()
    }

    /**
     * Cards whose extraPhotos is null add no extra rows. Each extra row carries its own card's
     * mainPhotoId and owner id, so it stays keyed to that card.
     */
    override suspend fun save(encounters: List<IEncountersPhoto>) {
        encountersDao.saveAll(
            encounters = encounters.map { it.toEntity() },
            extraPhotos = encounters.flatMap { encounter ->
                encounter.extraPhotos?.map { extraPhoto ->
                    extraPhoto.toEntity(
                        mainPhotoId = encounter.mainPhotoId,
                        anketaId = encounter.encountersPhotoOwner.id
                    )
                } ?: emptyList()
            }
        )
    }

    /**
     * Builds exactly the same rows as save, but hands them to the DAO's clearUnvotedAndSave
     * instead of saveAll.
     */
    override suspend fun clearAndSave(encounters: List<IEncountersPhoto>) {
        encountersDao.clearUnvotedAndSave(
            encounters = encounters.map { it.toEntity() },
            extraPhotos = encounters.flatMap { encounter ->
                encounter.extraPhotos?.map { extraPhoto ->
                    extraPhoto.toEntity(
                        mainPhotoId = encounter.mainPhotoId,
                        anketaId = encounter.encountersPhotoOwner.id
                    )
                } ?: emptyList()
            }
        )
    }

    override suspend fun clear() {
        encountersDao.clearAll()
    }

    /**
     * getMainPhotoId maps an extra photo's id to its card's main id, so the status lands on the
     * card. For example, extra photo 42 under main photo 7 sets the status on 7. When the lookup
     * returns null, photoId itself is used.
     */
    override suspend fun setPhotoStatus(photoId: Long, status: VoteStatus) {
        encountersDao.setPhotoStatus(
            photoId = encountersDao.getMainPhotoId(photoId) ?: photoId,
            status = status
        )
    }

    override suspend fun setPhotoStatusByUser(userId: Long, status: VoteStatus) {
        encountersDao.setPhotoStatusByUser(userId, status)
    }

    /**
     * Uses the same main-id resolution and null fallback as setPhotoStatus.
     */
    override suspend fun setVotedWithError(photoId: Long) {
        encountersDao.setVotedWithError(
            photoId = encountersDao.getMainPhotoId(photoId) ?: photoId
        )
    }

    override suspend fun rollForwardVoted() {
        encountersDao.rollForwardVoted()
    }

    override suspend fun normalizeCache() {
        encountersDao.normalizeCache()
    }

    /**
     * New rows always start with no vote and no vote error. Callers here never pass a status,
     * so they are saved as UNVOTED.
     */
    private fun IEncountersPhoto.toEntity(
        status: VoteStatus = VoteStatus.UNVOTED
    ): EncountersEntity {
        return EncountersEntity(
            mainPhotoId = mainPhotoId,
            isFeatureLiked = isFeatureLiked,
            // The server's cards (EncountersPhotoAdapter) always carry their main photo.
            photoWithCenter = PhotoWithCenterDBO(mainPhoto!!),
            status = status,
            hasVote = false,
            votedWithError = false,
            requestForCommunication = requestForCommunication,
            owner = Serialization.EncountersOwner(encountersPhotoOwner)
        )
    }

    /**
     * Copies the photo into a row that carries its parent card's main photo id and owner id.
     */
    private fun IPhotoWithCenter.toEntity(
        mainPhotoId: Long,
        anketaId: Long,
    ): EncountersExtraPhotoDBO {
        return EncountersExtraPhotoDBO(
            mainPhotoId = mainPhotoId,
            anketaId = anketaId,
            photoWithCenter = PhotoWithCenterDBO(this),
        )
    }
}
