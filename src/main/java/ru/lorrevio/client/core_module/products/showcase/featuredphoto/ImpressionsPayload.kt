/*
 * Open payload holding a photo id and a volume, which the photoline payload extends; toString
 * reports only the photo id.
 */
package ru.lorrevio.client.core_module.products.showcase.featuredphoto

open class ImpressionsPayload(
    override val photoId: Long,
    override val volume: Long
) : IImpressionPayload {

    override fun toString(): String {
        return "Impression payload of photo $photoId"
    }

}
