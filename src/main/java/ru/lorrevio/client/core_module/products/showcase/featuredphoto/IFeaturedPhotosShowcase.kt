/*
 * Showcase whose products are impression products, and which also exposes its featured photos and
 * a flag telling whether that photo list is empty.
 */
package ru.lorrevio.client.core_module.products.showcase.featuredphoto

import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.FeaturedPhotosShowcase

interface IFeaturedPhotosShowcase : IServiceShowcase<IImpressionsProduct> {

    val photos: List<FeaturedPhotosShowcase.Photo>

    val photosIsEmpty: Boolean

}
