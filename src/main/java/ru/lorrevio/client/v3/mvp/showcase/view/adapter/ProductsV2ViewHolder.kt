/*
 * Binds one payment product to a tariff list row: the popular header, the trial bubble, the title,
 * the cost and the discount badge. bind is the entry point. It takes the title from the product
 * or, if there is none, from getTitleStr, then breaks it into lines with splitTitle. It draws the
 * cost through drawCost, which formats coin amounts with normalizeCost. bind, getTitleStr and
 * normalizeCost are open, so subclasses can replace how a row is filled, titled or priced.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ProductTarifItemBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

import unnamed.PaymentProduct
import unnamed.ProductAdapterResources
import unnamed.StringUtils

open class ProductsV2ViewHolder(
    private val productAdapterResources: ProductAdapterResources,
    private val binding: ProductTarifItemBinding,
    private val withPopularProducts: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the item view's context when the holder is built; drawCost uses it for the
     * coin icon padding.
     */
    val res: Resources = itemView.context.resources

    private fun drawCost(product: PaymentProduct) {
        // A coin product shows its numeric cost with the coin drawable in the end (right) slot.
        // Other products show priceText exactly as given.
        if (product.isCoin) {
            binding.cost.text = normalizeCost(product.cost)
            binding.cost.compoundDrawablePadding = res.getDimensionPixelSize(R.dimen.universal_photoline_coin_padding)
            binding.cost.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_coin, 0
            )
        } else {
            binding.cost.text = product.priceText
        }
    }

    private val context: Context
        get() = itemView.context

    // Puts each word of the title on its own line
    private fun splitTitle(title: String): String {
        return StringUtils.replace(title, ' ', '\n')
    }

    open fun bind(product: PaymentProduct) {
        // When popular products are enabled, a non-popular row uses INVISIBLE rather than hiding,
        // so the header still takes up space and rows line up with popular ones.
        if (!withPopularProducts) {
            binding.purchasePopularHeader.hide()
        } else {
            binding.purchasePopularHeader.visibility = if (product.isPopular) View.VISIBLE else View.INVISIBLE
        }

        // True only when trialDays is non-null and positive. For example, 7 gives true, while 0 or
        // null gives false.
        val isTrial = product.trialDays?.let { it > 0 } == true

        if (isTrial) {
            product.trialDays?.let {
                binding.tryBubble.show()
                binding.tryDesc.show()
                // The trial text for this number of days is followed by the free-price string.
                // Unlike drawTrialSubscription, it is not split into lines here.
                binding.tryDesc.text = "${productAdapterResources.getText(it)} ${context.getString(R.string.free_price)}"
            }
        } else {
            binding.tryBubble.hide()
            binding.tryDesc.hide()
        }

        // A null title falls back to the text looked up by product id. Either way, spaces become
        // line breaks.
        binding.title.text = splitTitle(product.title ?: getTitleStr(product))
        drawCost(product)

        // The discount badge appears only for a positive discount on a non-trial product, so a row
        // never shows the trial bubble and the discount together. For example, a discount of 20 is
        // passed as "20" to showcase_profit_format.
        if (product.discount > 0 && !isTrial) {
            binding.discount.show()
            binding.discount.text = itemView
                .resources
                .getString(
                    R.string.showcase_profit_format,
                    product.discount.toString()
                )
        } else {
            binding.discount.hide()
        }
    }

    private fun drawTrialSubscription(product: PaymentProduct, trialDays: Int) {
        binding.tryBubble.show()
        binding.tryDesc.show()
        // Same bubble as in bind, but the trial text is split so each word sits on its own line.
        binding.tryDesc.text = binding.tryDesc.context.run {
            "${splitTitle(productAdapterResources.getText(trialDays))} ${getString(R.string.free_price)}"
        }
    }

    open fun getTitleStr(product: PaymentProduct): String {
        return productAdapterResources.getText(product.id)
    }

    // Whole amounts are shown without a fractional part
    open fun normalizeCost(costD: Double): String {
        // A whole value has no remainder: 150.0 gives "150", while 149.5 keeps Double.toString and
        // gives "149.5".
        return if (costD % 1 == 0.0) {
            costD.toLong().toString()
        } else {
            costD.toString()
        }
    }
}
