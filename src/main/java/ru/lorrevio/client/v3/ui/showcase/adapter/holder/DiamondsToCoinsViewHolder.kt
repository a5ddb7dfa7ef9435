/*
 * Renders one showcase row for exchanging diamonds into coins. The base bind first fills the title
 * and cost through the getters overridden here. Then this class adds the coin icon, sets whether
 * the row can be tapped, and shows the exchange rate in the discount view. A product that is not a
 * DiamondsToCoinsModel gets only the base pass, which leaves an empty title and cost.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.holder

import ru.mail.love.R
import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding
import ru.lorrevio.client.v2.view.show

import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToCoinsModel
import unnamed.Product

class DiamondsToCoinsViewHolder(private val binding: UniversalShowcasePurchaseItemBinding) :
    ProductsViewHolder(binding) {

    override fun bind(product: Product) {
        super.bind(product)
        // The type check runs after super.bind, so title and cost are already set even when the
        // method returns early.
        if (product !is DiamondsToCoinsModel) return

        addCoinDrawableToCost()
        // The row can be tapped only while no request is pending and the diamond balance is
        // enough.
        itemView.isEnabled = !product.hasRequest && product.hasEnoughDiamonds

        binding.discount.also {
            // The rate is passed twice: once to pick the plural form and once as the format
            // argument.
            val rateStr = res.getQuantityString(
                R.plurals.plurals_diamonds_rate, product.rate, product.rate
            )
            it.text = res.getString(
                R.string.diamonds_showcase_diamonds_to_coins_descr, rateStr
            )
            it.show()
        }
    }

    override fun getTitleStr(product: Product): String {
        if (product !is DiamondsToCoinsModel) return ""

        return when {
            product.hasRequest -> res.getString(R.string.diamonds_not_enough)
            !product.hasEnoughDiamonds -> res.getString(R.string.diamonds_not_enough)
            else -> res.getQuantityString(
                R.plurals.plurals_diamonds,
                product.amount,
                product.amount
            )
        }
    }

    override fun getCostStr(product: Product): String {
        if (product !is DiamondsToCoinsModel) return ""

        return when {
            // While a request is pending, the cost shows "0" instead of the product cost.
            product.hasRequest -> "0"
            else -> product.cost.toString()
        }
    }
}
