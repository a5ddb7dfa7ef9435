package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.model.api.IEncountersPhoto

/**
 * The local cache of encounters cards and of their vote statuses.
 */
interface EncountersDbSource {

    /** The cached cards, in cache order, as they change. */
    fun getEncounters(): Flow<List<EncounterPhoto>>

    suspend fun getUnvotedCount(): Int

    /** The main photo id of the last cached card: the cursor of the next page. */
    suspend fun getLastPhotoId(): Long?

    /** The last photo voted on, or null when none is. */
    suspend fun getLastVotedPhoto(): VotedPhotos.VotedPhotoInfo?

    /** Appends a page of cards. */
    suspend fun save(encounters: List<IEncountersPhoto>)

    /** Drops the unvoted cards and saves [encounters] in their place. */
    suspend fun clearAndSave(encounters: List<IEncountersPhoto>)

    suspend fun clear()

    suspend fun setPhotoStatus(photoId: Long, status: VoteStatus)

    /** Sets [status] on every cached photo of the user. */
    suspend fun setPhotoStatusByUser(userId: Long, status: VoteStatus)

    /** Marks the photo voted although its vote failed on the server. */
    suspend fun setVotedWithError(photoId: Long)

    /** Moves the voted cards out of the unvoted set. */
    suspend fun rollForwardVoted()

    suspend fun normalizeCache()
}
