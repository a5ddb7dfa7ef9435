/*
 * Wraps a stored encounter row with its extra photos as an IEncountersPhoto, reading each property
 * once at construction.
 */
package unnamed

import ru.lorrevio.client.db_module.encounters.entity.EncountersWithExtraPhotosEntity
import ru.lorrevio.client.model.api.IEncountersPhoto

/**
 * Mapped EncountersPhoto model
 *
 * @param entity EncountersWithExtraPhotosEntity origin model
 */
internal class EncountersPhoto(
    entity: EncountersWithExtraPhotosEntity,
    mapper: EncountersPhotoMapper
) : IEncountersPhoto {

    override val mainPhotoId = entity.encounters.mainPhotoId

    /**
     * The main photo is converted through the mapper's toPhotoInfo extension.
     */
    override val mainPhoto = with(mapper) { entity.encounters.photoWithCenter.toPhotoInfo() }

    override val encountersPhotoOwner = entity.encounters.owner

    override val isFeatureLiked = entity.encounters.isFeatureLiked

    /**
     * Extra photos keep their database photo objects, unlike mainPhoto, which is converted.
     */
    override val extraPhotos = entity.extraPhotosList.map {
        it.photoWithCenter
    }

    /**
     * A null request text becomes an empty string.
     */
    override val requestForCommunication = entity.encounters.requestForCommunication.orEmpty()
}
