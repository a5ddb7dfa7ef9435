/*
 * Shows each ShowcaseViewProduct as one card and keeps the highlighted position in selectedPos,
 * starting from the constructor's value. A click on a card's container stores that holder's layout
 * position, passes the product at that position to productSelected, then rebinds every card. That
 * rebind lets onBindViewHolder move isSelected from the old card to the new one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding

/**
 * Purchase cards of a product showcase (universal_showcase_purchase_item): the amount in the
 * showcase's wording, the price and the profit badge. selectedPos marks the highlighted card; a
 * click highlights the clicked card and reports its product.
 */
class ProductsListAdapter(
    private val products: List<ShowcaseViewProduct>,
    private var selectedPos: Int,
    private val resources: ProductsResources,
    private val productSelected: (ShowcaseViewProduct) -> Unit,
) : RecyclerView.Adapter<ProductsListAdapter.ProductCardViewHolder>() {

    class ProductCardViewHolder(
        private val binding: UniversalShowcasePurchaseItemBinding,
        private val resources: ProductsResources,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ShowcaseViewProduct) {
            binding.title.text = resources.getProductQuantityString(product.amount)
            binding.cost.text = product.price
            // The profit badge shows only for a positive profit; zero or below hides it with GONE,
            // so it takes no space. Both branches set visibility because holders are reused across
            // products.
            if (product.profit > 0) {
                binding.discount.visibility = View.VISIBLE
                binding.discount.text = itemView.resources.getString(
                    R.string.showcase_profit_format,
                    product.profit.toString()
                )
            } else {
                binding.discount.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val binding = UniversalShowcasePurchaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ProductCardViewHolder(binding, resources)
        // The listener is set once per holder, and it reads the holder's position at click time,
        // so it stays correct after the holder is rebound to another item.
        binding.purchaseItemContainer.setOnClickListener {
            selectedPos = holder.layoutPosition
            productSelected(products[selectedPos])
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        holder.bind(products[position])
        holder.itemView.isSelected = selectedPos == position
    }
}
