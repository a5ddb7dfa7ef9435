/*
 * Provides the shared row holder behind every showcase product holder. The bind method writes the
 * title and cost from two open getters. Subclasses override those getters and extend bind after
 * calling super.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.holder

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding

import unnamed.Product

open class ProductsViewHolder(private val binding: UniversalShowcasePurchaseItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resources are read once, when the holder is built, from the item view's context.
     */
    val res: Resources = itemView.context.resources

    open fun bind(product: Product) {
        binding.title.text = getTitleStr(product)
        binding.cost.text = getCostStr(product)
    }

    open fun getTitleStr(product: Product): String {
        // The default title is empty, so plain holders show only the cost.
        return ""
    }

    open fun getCostStr(product: Product): String {
        return product.cost.toString()
    }

    fun addCoinDrawableToCost() {
        binding.cost.compoundDrawablePadding =
            res.getDimensionPixelSize(R.dimen.universal_photoline_coin_padding)
        // The icon sits in the right slot, after the cost text, and keeps its intrinsic size.
        binding.cost.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)
    }
}
