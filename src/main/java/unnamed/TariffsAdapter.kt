/*
 * Shows one tariff card per product and tracks which card is highlighted. onBindViewHolder marks
 * the card at currentItem as selected. The click listener, set once per holder, moves currentItem,
 * reports the product and rebinds every card. Card titles and trial texts are formatted by
 * monthFormatResolver.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ProductTarifItemBinding

/**
 * Tariff cards of a VIP showcase (product_tarif_item), one per product. currentItem marks the
 * highlighted card; a click highlights the clicked card and reports its product.
 */
class TariffsAdapter(
    private val dataset: List<PaymentProduct>,
    private var currentItem: Int,
    private val monthFormatResolver: FormatResolver,
    private val onTariffSelected: (PaymentProduct) -> Unit,
) : RecyclerView.Adapter<TariffsAdapter.TariffViewHolder>() {

    class TariffViewHolder(
        private val binding: ProductTarifItemBinding,
        private val monthFormatResolver: FormatResolver,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Trial and discount exclude each other: a product with trial days shows the trial bubble
         * and hides the discount, even when its profit is positive.
         */
        fun bind(product: PaymentProduct) {
            binding.title.text = monthFormatResolver.resolve(product.amount)
            binding.cost.text = product.price
            // INVISIBLE rather than GONE keeps the header's space in the layout when the product
            // is not popular.
            binding.purchasePopularHeader.visibility = if (product.popular) View.VISIBLE else View.INVISIBLE
            if (product.hasTrialDays()) {
                binding.tryBubble.visibility = View.VISIBLE
                binding.tryDesc.visibility = View.VISIBLE
                binding.tryDesc.text = "${monthFormatResolver.resolve(product.trialDays ?: 0)} " +
                    itemView.context.getString(R.string.free_price)
            } else {
                binding.tryBubble.visibility = View.GONE
                binding.tryDesc.visibility = View.GONE
            }
            // For example, profit 20 with no trial shows showcase_profit_format filled with "20".
            if (product.profit > 0 && !product.hasTrialDays()) {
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

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffViewHolder {
        val binding = ProductTarifItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TariffViewHolder(binding, monthFormatResolver)
        // The listener reads layoutPosition at click time, so it follows the holder as it is
        // reused for other positions.
        binding.purchaseItemContainer.setOnClickListener {
            currentItem = holder.layoutPosition
            onTariffSelected(dataset[currentItem])
            // Every card is rebound so the old highlight clears and the new one shows, since only
            // onBindViewHolder sets isSelected.
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: TariffViewHolder, position: Int) {
        holder.bind(dataset[position])
        holder.itemView.isSelected = currentItem == position
    }
}
