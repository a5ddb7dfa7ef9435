/*
 * Shows a fixed list of products in a RecyclerView with a single selected row. The adapter itself
 * holds the selected position. A click on a row's container stores that row's position, reports
 * its product to the callback, and rebinds every row so that only the new selection appears
 * selected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductAdapter(
    private val products: List<ShowcaseViewProduct>,
    private var selectedPos: Int,
    private val productAdapterResources: AmountFormatter,
    private val productSelected: (ShowcaseViewProduct) -> Unit
) :
    RecyclerView.Adapter<ProductViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * The selected flag is set on every bind, so after notifyDataSetChanged the previously
     * selected row is cleared as well.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = with(holder) {
        bind(products[position])
        itemView.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemProductBinding.inflate(inflater, parent, false)
        // The listener reads layoutPosition at click time, so a holder that has been reused for
        // another row reports the row it currently shows.
        return ProductViewHolder(productAdapterResources, binding).apply {
            binding.productContainer.setOnClickListener {
                selectedPos = layoutPosition
                productSelected(products[selectedPos])
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = products.size
}
