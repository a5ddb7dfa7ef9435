/*
 * Showcase whose products are gifts, and which also exposes image formats and gift categories.
 */
package ru.lorrevio.client.core_module.products.showcase.gift

import ru.lorrevio.client.core_module.products.showcase.IImageFormat
import ru.lorrevio.client.core_module.products.showcase.IServiceShowcase

interface IGiftsShowcase : IServiceShowcase<IGift> {

    val formats: List<IImageFormat>

    val categories: List<IGiftCategory>

}
