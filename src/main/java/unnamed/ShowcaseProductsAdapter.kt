package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.PhotoX3ProductItemBinding

/**
 * Product cards of a showcase while its promo runs (photo_x3_product_item): the amount in the
 * showcase's wording and the price; a product with a profit also shows a third of its amount
 * struck through, as the x3 cards do. selectedPos marks the highlighted card; a click highlights
 * the clicked card and reports its product.
 */
class ShowcaseProductsAdapter(
    private val products: List<ShowcaseViewProduct>,
    private var selectedPos: Int,
    private val productsResources: ProductsResources,
    private val productSelected: (ShowcaseViewProduct) -> Unit,
) : RecyclerView.Adapter<ShowcaseProductsAdapter.PromoProductViewHolder>() {

    class PromoProductViewHolder(
        private val binding: PhotoX3ProductItemBinding,
        private val productsResources: ProductsResources,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ShowcaseViewProduct) {
            binding.title.text = productsResources.getProductQuantityString(product.amount)
            binding.titleDiscount.apply {
                if (product.profit > 0) {
                    text = productsResources.getProductQuantityString(product.amount / 3)
                    visibility = View.VISIBLE
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    visibility = View.GONE
                }
            }
            binding.cost.text = product.price
        }
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoProductViewHolder {
        val binding = PhotoX3ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PromoProductViewHolder(binding, productsResources)
        binding.purchaseItemContainer.setOnClickListener {
            selectedPos = holder.layoutPosition
            productSelected(products[selectedPos])
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: PromoProductViewHolder, position: Int) {
        holder.bind(products[position])
        holder.itemView.isSelected = selectedPos == position
    }
}
