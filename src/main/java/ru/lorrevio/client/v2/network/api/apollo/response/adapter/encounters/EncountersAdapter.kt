package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.model.api.IEncounters
import ru.lorrevio.client.model.api.IEncountersPhoto
import unnamed.EncountersQuery

/**
 * Adapts the generated query data to IEncounters, taking photos from photoRating.queue.photos and
 * lexemes from ui.glossary.
 */
class EncountersAdapter(private val data: EncountersQuery.Data) : IEncounters {

    /**
     * Wrapped once at construction, so every call returns the same adapter instances; an empty
     * items list gives an empty list.
     */
    override val encountersPhotos: List<IEncountersPhoto> =
        data.photoRating.queue.photos.map { EncountersPhotoAdapter(it, data.ui.glossary) }

    /**
     * Read from the query data on each call; null when the page has no offsetPhotoId.
     */
    override val offsetPhotoId: Long?
        get() = data.photoRating.queue.offsetPhotoId
}
