/*
 * Keeps encounter photos in two queues: unvoted ones, exposed through EncountersProvider for
 * building cards, and voted ones in the order they were voted. addPhotos appends to the unvoted
 * queue, moveNext shifts a linked photo to the voted tail, and both movePrev overloads return a
 * voted photo to the unvoted head. Every move logs the two queues afterwards.
 */
package ru.lorrevio.client.v2.view.encounters.cards

import java.util.LinkedList

import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.util.LogHelper

/**
 * Список оцененных и неоцененных фото
 *
 * Новые фото добавляются в allUnvoted (неоцененные), повторяющиеся фото не добавляются.
 * Оцененные фото переносятся в список оцененных (последнее оцененное - в конце списка),
 * откуда через movePrev их можно вернуть в начало списка неоцененных.
 */

class EncountersCache: EncountersProvider {

    private val votedPhotos: LinkedList<IEncountersPhoto> = LinkedList()
    private val unvotedPhotos: LinkedList<IEncountersPhoto> = LinkedList()

    private fun logState() {
        log("Next photos: " + describePhotos(unvotedPhotos))
        log("Prev photos: " + describePhotos(votedPhotos))
    }

    /**
     * Both queues are checked with contains, which uses the photos' equals, so a photo already
     * voted is not queued again.
     */
    fun addPhotos(newPhotos: List<IEncountersPhoto>) {
        // копируемся только уникальные id
        unvotedPhotos.addAll(newPhotos.filter { !votedPhotos.contains(it) && !unvotedPhotos.contains(it) })
    }

    fun clearAll() {
        log("Clear all")
        votedPhotos.clear()
        unvotedPhotos.clear()
    }

    /**
     * position indexes the unvoted queue only; a position outside it throws
     * IndexOutOfBoundsException.
     */
    override fun getPhoto(position: Int): IEncountersPhoto {
        return unvotedPhotos[position]
    }

    fun getLastPhotoId(): Long {
        // Returns -1 when the unvoted queue is empty.
        return unvotedPhotos.lastOrNull()?.mainPhotoId ?: -1L
    }

    override val votedCount: Int
        get() = votedPhotos.size

    override val havePrevPhoto: Boolean
        get() = votedPhotos.isNotEmpty()

    //--------------------------------------------------------------------------------------------------



    fun moveNext(photoId: Long) {
        log("Move next photo #$photoId...")

        /**
         * Берем первое фото из неоцененных, связанное с photoId, и переносим его в оцененные
         */

        val processedPhoto = unvotedPhotos.firstOrNull { it.isLinked(photoId) }
        // Only the first photo linked to photoId moves; with no match both queues stay unchanged.
        if (processedPhoto != null) {
            unvotedPhotos.remove(processedPhoto)
            // Appending keeps the most recently voted photo at the tail, which movePrev() takes
            // from.
            votedPhotos.add(processedPhoto)
        } else {
            log("There is no photo in collection with this id")
        }

        logState()
    }

    fun movePrev() {
        log("Move last prev photo ")

        val lastVotedPhoto = votedPhotos.lastOrNull()
        if (lastVotedPhoto != null) {
            votedPhotos.remove(lastVotedPhoto)
            // Putting it at the head makes it position 0 for getPhoto again.
            unvotedPhotos.addFirst(lastVotedPhoto)
        }

        logState()
    }

    fun movePrev(photoId: Long) {
        log("Move prev photo #$photoId...")

        // Unlike movePrev(), this searches from the oldest voted photo and takes the first one
        // linked to photoId.
        val lastVotedPhoto = votedPhotos.firstOrNull { it.isLinked(photoId) }
        if (lastVotedPhoto != null) {
            votedPhotos.remove(lastVotedPhoto)
            unvotedPhotos.addFirst(lastVotedPhoto)
        }

        logState()
    }

    /**
     * Returns the live list, so later moves are visible through it.
     */
    override val allUnvoted: LinkedList<IEncountersPhoto>
        get() = unvotedPhotos

    private fun describePhotos(list: LinkedList<IEncountersPhoto>): String {
        val buffer = StringBuffer()
        for (photo in list) {
            val photoId = photo.toString()
            val photoOwnerProfile = photo.encountersPhotoOwner
            buffer.append("Photo #$photoId.photoId [${photoOwnerProfile.id}], ")
        }
        return buffer.toString()
    }

    private fun log(str: String) {
        LogHelper.v(TAG, str)
    }

    companion object {
        private const val TAG = "Encounters-EncountersCache"
    }
}
