/*
 * Showcase whose products are impression products, and which also exposes photos, an integer
 * suggested value and the last greeting as a string.
 */
package ru.lorrevio.client.core_module.products.showcase.photoline

import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import ru.lorrevio.client.core_module.products.showcase.featuredphoto.IImpressionsProduct
import ru.lorrevio.client.model.api.IPhoto

interface IPhotolineShowcase : IServiceShowcase<IImpressionsProduct> {

    val photos: List<IPhoto>

    val suggested: Int

    val lastGreeting: String

}
