/*
 * Base for diamond withdrawal products. Cost is amount divided by rate, and withdrawal is allowed
 * only with no pending request and enough diamonds as judged by the subclass.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

import ru.lorrevio.client.model.api.IDiamondsWithdraw

abstract class DiamondsModel(
    override val productType: ProductType,
    override val amount: Int,
    val rate: Int,
    val withdrawRequest: IDiamondsWithdraw?
) : ShowcaseProductModel(productType, amount, safeDivide(amount, rate)) {

    val hasRequest: Boolean = withdrawRequest != null

    abstract val hasEnoughDiamonds: Boolean

    val withdrawAvailable: Boolean
        get() = !hasRequest && hasEnoughDiamonds
}

/**
 * Returns 0 for a zero rate instead of throwing; 250 / 100 gives 2 because integer division
 * truncates.
 */
private fun safeDivide(numerator: Int, denominator: Int): Int =
    if (denominator != 0) numerator / denominator else 0
