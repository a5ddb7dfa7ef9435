/*
 * Order payload that carries a photo id as well as a volume.
 */
package ru.lorrevio.client.core_module.products.showcase.featuredphoto

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

interface IImpressionPayload : IOrderPayload {

    val photoId: Long

}
