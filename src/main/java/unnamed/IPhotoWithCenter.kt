package unnamed

/**
 * A photo with the face centre given in percent of its width and height.
 */
interface IPhotoWithCenter {
    val photoId: Long
    val photoUrl: String
    val faceXPercent: Int?
    val faceYPercent: Int?
}
