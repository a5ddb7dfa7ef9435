/*
 * Shows a row of purchasable gifts, each as a square image with a price, and passes taps to the
 * giftSelected callback. The owner supplies data through updateGifts and marks a choice through
 * setSelectedGift, and both rebind every item. bind compares each gift id with the stored
 * selection. Image loading goes through Glide, with a listener that hides each item's spinner.
 */
package ru.lorrevio.client.v3.ui.gifts.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.universal_gift_item_v2.view.*
import ru.lorrevio.client.R
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftProduct
import kotlin.math.roundToInt

class GiftsShowcaseAdapter(
        private val giftSelected: (GiftProduct) -> Unit
) : RecyclerView.Adapter<GiftsShowcaseAdapter.GiftViewHolder>() {

    companion object {
        private val TAG = GiftsShowcaseAdapter::class.java.simpleName
    }

    /**
     * Replaced whole by updateGifts. Clicks index into it by position.
     */
    private var gifts: List<GiftProduct> = emptyList()

    /**
     * -1 means nothing is selected, unless some gift actually has that id.
     */
    private var selectedGiftId: Int = -1

    fun updateGifts(gifts: List<GiftProduct>) {
        this.gifts = gifts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gifts.size

    fun setSelectedGift(giftId: Int) {
        selectedGiftId = giftId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val giftItemView = LayoutInflater.from(parent.context).inflate(R.layout.universal_gift_item_v2, parent, false)
        // The size comes from parent.width when the holder is created, and bind does not recompute
        // it.
        val giftItemSize = calculateImageSize(parent.context.resources, parent.width).toInt()
        giftItemView.gift_image.layoutParams.width = giftItemSize
        giftItemView.gift_image.layoutParams.height = giftItemSize
        val gvh = GiftViewHolder(giftItemView)

        // layoutPosition is read at tap time, so the listener follows whichever gift the holder
        // currently shows.
        giftItemView.gift_container.setOnClickListener {
            giftSelected(gifts[gvh.layoutPosition])
        }
        giftItemView.progress_bar.visibility = View.VISIBLE
        return gvh
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(gifts[position])
    }

    /**
     * Returns a Double, which onCreateViewHolder truncates with toInt, so 387.2 becomes 387.
     */
    fun calculateImageSize(resources: Resources, width: Int): Double {
        // Item size at which two and a half items fit into the showcase width
        val containerPadding = resources.getDimensionPixelSize(R.dimen.universal_side_padding)
        val containerMargin = resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
        // Example: width 1000, margin 8, padding 16 gives 1000 - 16 - 16 = 968, and 968 / 2.5 =
        // 387.2 px per item.
        val realShowcaseWidth = width - 2 * containerMargin - containerPadding
        return realShowcaseWidth.toDouble() / 2.5
    }

    inner class GiftViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(gift: GiftProduct) {
            // Set on every bind so that a recycled view does not keep the highlight of a previous
            // item.
            containerView.isSelected = gift.giftId == selectedGiftId
            // Shown again on each bind because a recycled view may already have hidden it. The
            // Glide listener hides it when loading ends.
            itemView.progress_bar.visibility = View.VISIBLE
            Glide.with(itemView.context).load(gift.imageUrl)
                    .listener(createGlideListener())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(itemView.gift_image)
            // Internal-currency gifts show the numeric cost with a coin icon at the end. Other
            // gifts show the ready-made price string.
            if (gift.internalCurrency) {
                itemView.txt_price.text = formatPrice(gift.cost)
                itemView.txt_price.compoundDrawablePadding = itemView.context.resources.getDimensionPixelSize(R.dimen.universal_gift_coin_padding)
                itemView.txt_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)
            } else {
                itemView.txt_price.text = gift.price
                // Clearing the drawables stops a recycled view from keeping the coin icon.
                itemView.txt_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        /**
         * Both callbacks return false, so Glide still handles the target itself. The listener only
         * logs failures and hides the spinner.
         */
        private fun createGlideListener() = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                LogHelper.e(TAG, IllegalStateException("Can't load gift with model $model"))
                itemView.progress_bar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                itemView.progress_bar.visibility = View.GONE
                return false
            }
        }
    }

    /**
     * Drops a zero fraction, so 25.0 becomes "25" while 25.5 stays "25.5".
     */
    fun formatPrice(price: Double): String {
        return if(price % 1.0 != 0.0) price.toString() else price.roundToInt().toString()
    }

}
