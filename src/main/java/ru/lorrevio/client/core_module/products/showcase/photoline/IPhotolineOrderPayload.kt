/*
 * Impression payload for the photoline that adds optional, nullable text.
 */
package ru.lorrevio.client.core_module.products.showcase.photoline

import ru.lorrevio.client.core_module.products.showcase.featuredphoto.IImpressionPayload

interface IPhotolineOrderPayload : IImpressionPayload {

    val text: String?

}
