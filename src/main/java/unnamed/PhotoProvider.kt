package unnamed

/**
 * A card whose photos can be paged: its main photo's id and the id of the photo at a position
 * (null outside its photos).
 */
interface PhotoProvider {

    fun getMainPhotoId(): Long

    fun getPhotoId(position: Int): Long?
}
