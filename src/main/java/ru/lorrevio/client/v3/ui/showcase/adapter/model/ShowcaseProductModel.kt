/*
 * Base product data of type, amount and cost, all open so subclasses may override them.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

open class ShowcaseProductModel(
    open val productType: ProductType,
    open val amount: Int,
    open val cost: Int
)
