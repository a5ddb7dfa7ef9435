/*
 * Holds a photo id and URL with an optional face position in percent, as a concrete
 * IPhotoWithCenter. The secondary constructor copies any other implementation, and equals,
 * hashCode and toString are written by hand over all four values.
 */
package unnamed

class PhotoWithCenter(
    override val photoId: Long,
    override val photoUrl: String,
    override val faceXPercent: Int? = null,
    override val faceYPercent: Int? = null
) : IPhotoWithCenter {
    /**
     * Copies the four values of any IPhotoWithCenter into this class.
     */
    constructor(p: IPhotoWithCenter) : this(
        photoId = p.photoId,
        photoUrl = p.photoUrl,
        faceXPercent = p.faceXPercent,
        faceYPercent = p.faceYPercent
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another PhotoWithCenter can be equal; a different IPhotoWithCenter with the same
        // values is not.
        if (other !is PhotoWithCenter) return false
        if (photoId != other.photoId) return false
        if (photoUrl != other.photoUrl) return false
        if (faceXPercent != other.faceXPercent) return false
        if (faceYPercent != other.faceYPercent) return false
        return true
    }

    /**
     * Each step computes 31 * previous + next field, and a null face coordinate counts as 0, so
     * objects that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = photoId.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + (faceXPercent?.hashCode() ?: 0)
        result = 31 * result + (faceYPercent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoWithCenterVO(photoId=$photoId, photoUrl=$photoUrl, faceXPercent=$faceXPercent, faceYPercent=$faceYPercent)"
    }
}
