/*
 * Photoline payload that passes the photo id and volume on to ImpressionsPayload and adds nullable
 * text; it inherits toString, so the text is not printed.
 */
package ru.lorrevio.client.core_module.products.showcase.photoline

import ru.lorrevio.client.core_module.products.showcase.featuredphoto.ImpressionsPayload

class PhotolineOrderPayload(photoId: Long,
                            volume: Long,
                            override val text: String?) : ImpressionsPayload(photoId, volume), IPhotolineOrderPayload
