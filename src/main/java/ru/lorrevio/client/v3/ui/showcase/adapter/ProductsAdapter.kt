/*
 * Lists products in cells that split the parent's width equally, picks a holder class by product
 * type, and keeps one selected position. updateItems swaps the list and the selection and redraws
 * all rows. A tap stores the tapped position, passes that product to productSelected and also
 * redraws all rows.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.lorrevio.client.databinding.UniversalShowcasePurchaseItemBinding
import ru.lorrevio.client.v3.ui.showcase.adapter.holder.DiamondsToCoinsViewHolder
import ru.lorrevio.client.v3.ui.showcase.adapter.holder.DiamondsToMoneyViewHolder
import ru.lorrevio.client.v3.ui.showcase.adapter.holder.PhotoPacksViewHolder
import ru.lorrevio.client.v3.ui.showcase.adapter.holder.ProductsViewHolder
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType

import unnamed.Product

class ProductsAdapter (
        private var products: List<Product> = emptyList(),
        private var selectedPos: Int = 0,
        private val productSelected: (product: Product) -> Unit
): RecyclerView.Adapter<ProductsViewHolder>() {

    companion object {
        private const val ITEM_TYPE_PHOTO_PACK = 0
        private const val ITEM_TYPE_DIAMONDS_TO_COINS = 1
        private const val ITEM_TYPE_DIAMONDS_TO_MONEY = 2
    }

    /**
     * The new position is not checked against newProducts; an index outside the list leaves no
     * cell selected.
     */
    fun updateItems(newProducts: List<Product>, newSelectedPos: Int = 0) {
        products = newProducts
        selectedPos = newSelectedPos
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    /**
     * PHOTO_PACK and FEATURED_PHOTOS share one view type and so the same holder class; the when
     * has a branch for each ProductType, so it needs no fallback.
     */
    override fun getItemViewType(position: Int): Int =
        when (products[position].productType) {
            ProductType.PHOTO_PACK, ProductType.FEATURED_PHOTOS -> ITEM_TYPE_PHOTO_PACK
            ProductType.DIAMONDS_TO_COINS -> ITEM_TYPE_DIAMONDS_TO_COINS
            ProductType.DIAMONDS_TO_MONEY -> ITEM_TYPE_DIAMONDS_TO_MONEY
        }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val v = holder.itemView

        val product = products[position]
        holder.bind(product)

        val lang = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        val rtl = lang == ViewCompat.LAYOUT_DIRECTION_LTR
        val paddingLeft = if (rtl && position == 0) 0 else v.paddingLeft
        val paddingRight = if(rtl && position == itemCount - 1) 0 else v.paddingRight
        v.setPadding(
                paddingLeft,
                v.paddingTop,
                paddingRight,
                v.paddingBottom
        )

        v.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = UniversalShowcasePurchaseItemBinding.inflate(inflater, parent, false)
        // Splits the parent's width evenly by item count, e.g. a 900 px parent with 3 products
        // gives 300 px cells; itemCount is at least 1 here, since holders are only created for
        // existing items.
        binding.root.layoutParams.width = parent.width / itemCount

        val vh = when (viewType) {
            ITEM_TYPE_PHOTO_PACK -> PhotoPacksViewHolder(binding)
            ITEM_TYPE_DIAMONDS_TO_COINS -> DiamondsToCoinsViewHolder(binding)
            ITEM_TYPE_DIAMONDS_TO_MONEY -> DiamondsToMoneyViewHolder(binding)
            else -> ProductsViewHolder(binding)
        }

        binding.purchaseItemContainer.setOnClickListener {
            // The position is read at tap time because the holder can be rebound to a different
            // product.
            selectedPos = vh.layoutPosition
            productSelected(products[selectedPos])
            notifyDataSetChanged()
        }

        // кнопка покупки растягивается на всю высоту элемента
        val params = binding.purchaseButton.layoutParams
        (params as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.MATCH_PARENT
        // Together with the cast above this requires a LinearLayout parent for the button; any
        // other layout params type throws ClassCastException.
        params.weight = 1f
        return vh
    }
}
