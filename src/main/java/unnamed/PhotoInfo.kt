package unnamed

import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO

/**
 * Converted photo info from dbo
 *
 * @param dbo database object
 */
internal class PhotoInfo(
    dbo: PhotoWithCenterDBO
) : IPhotoWithCenter {

    /**
     * Each field is read once from dbo at construction.
     */
    override val photoId: Long = dbo.photoId

    override val photoUrl = dbo.photoUrl

    override val faceXPercent = dbo.faceXPercent

    override val faceYPercent = dbo.faceYPercent
}
