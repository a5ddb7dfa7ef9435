/*
 * Carries a photo id and volume; toString mentions only the id.
 */
package unnamed

open class ImpressionPayload(val photoId: Long, override val volume: Long) : DispatcherBase {

    override fun toString(): String {
        return "Impression payload of photo $photoId"
    }

}
