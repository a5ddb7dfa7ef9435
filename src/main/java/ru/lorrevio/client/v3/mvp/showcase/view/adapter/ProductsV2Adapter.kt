/*
 * RecyclerView adapter for a fixed list of payment products shown as tariff rows by
 * ProductsV2ViewHolder, with withPopularProducts passed to every holder. Selection is tracked only
 * by position in selectedPos. A tap updates it, reports the product through productSelected, and
 * redraws all rows so the active state is shown again. selectProduct moves the selection by
 * product id without calling productSelected.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ProductTarifItemBinding
import unnamed.PaymentProduct
import unnamed.ProductAdapterResources

/**
 * Адаптер данных товаров
 */
internal class ProductsV2Adapter(private val products: List<PaymentProduct>,
                                 private var selectedPos: Int = 0,
                                 private val productAdapterResources: ProductAdapterResources,
                                 private val withPopularProducts: Boolean =false,
                                 private val productSelected: (product: PaymentProduct) -> Unit
) : RecyclerView.Adapter<ProductsV2ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * There is a single view type, so every row uses the same holder and layout.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_PHOTO_PACK
    }

    override fun onBindViewHolder(holder: ProductsV2ViewHolder, position: Int) {
        val productView = holder.itemView
        holder.bind(products[position])
        // Set on every bind so recycled rows drop the selected state from a previous position.
        productView.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsV2ViewHolder {
        val binding = ProductTarifItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // withPopularProducts is fixed per adapter and given to each holder at creation.
        val holder = ProductsV2ViewHolder(productAdapterResources, binding,withPopularProducts)
        binding.purchaseItemContainer.setOnClickListener {
            // layoutPosition is read at click time, since a holder can be bound to other positions
            // after it is created.
            selectedPos = holder.layoutPosition
            // Сообщаем об выборе товара
            productSelected(products[selectedPos])
            // Перерисовываем отображения, так как могут изменить данные для отображения активного состояния
            notifyDataSetChanged()
        }
        return holder
    }

    /**
     * Null input is ignored.
     */
    fun selectProduct(product: PaymentProduct?) {
        if (product == null) {
            return
        }

        // Uses the first product with a matching id. For ids [3, 4] and a product with id 4, this
        // gives 1; an unknown id gives -1.
        val productPos = products.indexOfFirst { product.id == it.id }

        // Если вычисленная позиция выходит за пределы или соответствует текущей выбранной позиции,
        // то обновлять данные не нужно, иначе вычисленную позицию выбираем и уведомляем об изменении
        if (productPos < 0 || selectedPos == productPos) {
            return
        }
        // Only the position changes here; productSelected is not called, unlike a tap.
        selectedPos = productPos
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM_TYPE_PHOTO_PACK = 0
    }

}
