/*
 * Turns stored encounter rows into EncounterPhoto UI entries. Each row is wrapped in an
 * EncountersPhoto, and ProfileBlocksBuilder then builds its profile blocks. EncountersPhoto calls
 * back into this mapper's toPhotoInfo, so the two classes depend on each other.
 */
package unnamed

import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.db_module.encounters.entity.EncountersWithExtraPhotosEntity
import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.util.glide.UserServiceType

internal class EncountersPhotoMapper(
    private val componentsMapper: ProfileBlocksBuilder
) {

    /**
     * Kept items stay in input order, and the output can be shorter: of three rows, one without an
     * owner, two results come back.
     */
    fun mapEncounters(items: List<EncountersWithExtraPhotosEntity>): List<EncounterPhoto> =
        items.mapNotNull { item ->
            val photo = item.toEncountersPhoto()
            val mainPhotoId = photo.mainPhotoId
            // A row with no owner, or whose block building returns null, is dropped by mapNotNull.
            photo.encountersPhotoOwner?.let { owner ->
                componentsMapper.buildProfileBlocks(
                    profile = owner,
                    mainPhoto = photo.mainPhoto,
                    extraPhotos = photo.extraPhotos.orEmpty(),
                    photosCount = owner.photosCount,
                    requestForCommunication = photo.requestForCommunication,
                    userServiceType = UserServiceType.ENCOUNTERS
                )?.let { uiModel ->
                    EncounterPhoto(
                        mainPhotoId = mainPhotoId,
                        uiModel = uiModel,
                        status = item.encounters.status,
                    )
                }
            }
        }

    /**
     * Passes this mapper so that the wrapper can use toPhotoInfo.
     */
    fun EncountersWithExtraPhotosEntity.toEncountersPhoto(): IEncountersPhoto =
        EncountersPhoto(this, this@EncountersPhotoMapper)

    internal fun PhotoWithCenterDBO.toPhotoInfo(): IPhotoWithCenter = PhotoInfo(this)
}
