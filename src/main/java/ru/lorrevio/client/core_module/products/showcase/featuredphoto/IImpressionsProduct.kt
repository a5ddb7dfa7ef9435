/*
 * Product that adds an integer amount to the base product contract.
 */
package ru.lorrevio.client.core_module.products.showcase.featuredphoto

import ru.lorrevio.client.core_module.products.showcase.IProduct

interface IImpressionsProduct : IProduct {

    val amount: Int

}
