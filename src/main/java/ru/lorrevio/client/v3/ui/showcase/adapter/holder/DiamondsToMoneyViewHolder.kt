/*
 * Renders one showcase row for withdrawing diamonds as money. It follows the same order as the
 * other holders: the base bind sets title and cost through the overrides, then this class sets the
 * enabled state and fills the discount view with the rate and currency. The title reports one of
 * three states: request sent, not enough diamonds, or the diamond amount. The cost always pairs a
 * number with the product currency.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding
import ru.lorrevio.client.v2.view.show

import unnamed.MoneyProduct
import unnamed.Product

class DiamondsToMoneyViewHolder(private val binding: UniversalShowcasePurchaseItemBinding) :
    ProductsViewHolder(binding) {

    override fun bind(product: Product) {
        super.bind(product)
        // Non-MoneyProduct items keep only the base text, which is empty for both fields here.
        if (product !is MoneyProduct) return

        // Enabled only when no request is pending and there are enough diamonds.
        itemView.isEnabled = product.withdrawAvailable

        binding.discount.also {
            val rateStr = res.getQuantityString(
                R.plurals.plurals_diamonds_rate, product.rate, product.rate
            )
            // The description string takes two arguments: the plural rate text and the currency.
            it.text = res.getString(
                R.string.diamonds_showcase_diamonds_to_money_descr, rateStr, product.currency
            )
            it.show()
        }
    }

    override fun getTitleStr(product: Product): String {
        if (product !is MoneyProduct) return ""

        return when {
            // The pending-request branch is checked first, so a sent request overrides the
            // not-enough-diamonds message.
            product.hasRequest -> res.getString(R.string.diamonds_withdraw_request_sent)
            !product.hasEnoughDiamonds -> res.getString(R.string.diamonds_not_enough)
            else -> res.getQuantityString(
                R.plurals.plurals_diamonds,
                product.amount,
                product.amount
            )
        }
    }

    override fun getCostStr(product: Product): String {
        // The title also returns an empty string for foreign types, so the row stays blank.
        if (product !is MoneyProduct) return ""

        return when {
            // After a request is sent, the requested amount replaces the cost. For example, cost 500
            // with currency "USD" shows "500 USD".
            product.hasRequest -> String.format("${product.requestedMoneyAmount} ${product.currency}")
            else -> String.format("${product.cost} ${product.currency}")
        }
    }
}
