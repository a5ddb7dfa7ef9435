/*
 * RecyclerView adapter that shows a fixed list of payment products as a single-choice list, each
 * row drawn by FeaturedPhotoX3ProductViewHolder. The selection is held only as a position in
 * selectedPos. A tap moves it, reports the product through productSelected and redraws every row.
 * selectProduct lets outside code move the selection by product id without calling
 * productSelected, so the two paths keep the same position in step.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.PhotoX3ProductItemBinding
import unnamed.PaymentProduct
import unnamed.ProductAdapterResources

/**
 * With the default selectedPos of 0, the first row shows as selected before any tap.
 */
internal class FeaturedPhotoX3Adapter(
    private val products: List<PaymentProduct>,
    private var selectedPos: Int = 0,
    private val productAdapterResources: ProductAdapterResources,
    private val productSelected: (product: PaymentProduct) -> Unit
) : RecyclerView.Adapter<FeaturedPhotoX3ProductViewHolder>() {

    override fun getItemCount() = products.size

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_PHOTO_PACK
    }

    override fun onBindViewHolder(holder: FeaturedPhotoX3ProductViewHolder, position: Int) {
        val productView = holder.itemView
        holder.bind(products[position])
        // Set on every bind so a recycled row does not keep the selected state of the item it
        // showed before.
        productView.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedPhotoX3ProductViewHolder {
        val binding = PhotoX3ProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = FeaturedPhotoX3ProductViewHolder(productAdapterResources, binding)
        binding.purchaseItemContainer.setOnClickListener {
            // layoutPosition is read at click time because the holder is reused for different
            // positions after creation.
            selectedPos = holder.layoutPosition
            // Сообщаем об выборе товара
            productSelected(products[selectedPos])
            // Перерисовываем отображения, так как могут изменить данные для отображения активного состояния
            notifyDataSetChanged()
        }
        return holder
    }

    /**
     * A null product is ignored.
     */
    fun selectProduct(product: PaymentProduct?) {
        if (product == null) {
            return
        }

        // Matches by id and takes the first match. For ids [5, 7, 9] and a product with id 7, this
        // gives 1; an id not in the list gives -1, and the method returns without a change.
        val productPos = products.indexOfFirst { product.id == it.id }

        // Если вычисленная позиция выходит за пределы или соответствует текущей выбранной позиции,
        // то обновлять данные не нужно, иначе вычисленную позицию выбираем и уведомляем об изменении
        if (productPos < 0 || selectedPos == productPos) {
            return
        }
        selectedPos = productPos
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM_TYPE_PHOTO_PACK = 0
    }

}
