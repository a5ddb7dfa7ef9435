package ru.lorrevio.client.core_module.products.showcase.gift

import ru.lorrevio.client.core_module.products.showcase.IProduct

/**
 * A gift as a product of the gifts showcase ([IGiftsShowcase]); its categories list them
 * ([IGiftCategory.gifts]).
 */
interface IGift : IProduct
