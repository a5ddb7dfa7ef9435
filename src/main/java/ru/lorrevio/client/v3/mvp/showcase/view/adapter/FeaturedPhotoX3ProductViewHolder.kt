/*
 * Fills one photo-pack row from a PaymentProduct: the amount title, an optional struck-through
 * discount line, and the cost. The cost is shown either as a coin count with a coin icon or as the
 * product's price text.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.content.res.Resources
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.PhotoX3ProductItemBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import unnamed.PaymentProduct
import unnamed.ProductAdapterResources

internal open class FeaturedPhotoX3ProductViewHolder(private val productAdapterResources: ProductAdapterResources,
                                                     private val binding: PhotoX3ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Resources are taken once from the row's context and used for dimension lookups in drawCost.
     */
    val res: Resources = itemView.context.resources

    fun bind(product: PaymentProduct) {
        // With a discount, an amount of 300 shows 100 on the discount line. The ratio of 1 is
        // never used, because that line is hidden.
        val discountRatio = if (product.hasDiscount) 3 else 1
        binding.title.text = productAdapterResources.format(product.amount)

        binding.titleDiscount.apply {
            if (product.hasDiscount) {
                text = productAdapterResources.format(product.amount / discountRatio)
                show()
                // The strike-through flag is OR-ed in, so other paint flags already on the view
                // are kept.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                hide()
            }
        }

        drawCost(product)
    }

    /**
     * Both branches set the text, padding and drawable, so a recycled row never keeps the coin
     * icon from a previous coin product.
     */
    private fun drawCost(product: PaymentProduct) {
        if (product.isCoin) {
            // Монеты
            binding.cost.text = normalizeCost(product.cost)
            binding.cost.compoundDrawablePadding = res.getDimensionPixelSize(R.dimen.universal_photoline_coin_padding)
            binding.cost.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)
        } else {
            // Реальные деньги
            binding.cost.text = product.priceText
            binding.cost.compoundDrawablePadding = 0
            binding.cost.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Open so subclasses can change how coin costs are printed.
     */
    open fun normalizeCost(costD: Double): String {
        // Costs with a fraction are printed as they are, so 2.5 gives "2.5". Whole costs go
        // print as whole numbers.
        return if (costD % 1 != 0.0) {
            costD.toString()
        } else {
            costD.toLong().toString()
        }
    }
}
