/*
 * Shows a fixed list of gifts as square image tiles with a price and coin icon, and keeps one
 * selected position. onCreateViewHolder sizes each image from the parent's width and attaches the
 * tap listener. bind loads the image with Glide and fills the price. A tap stores the new
 * position, reports the gift through giftSelected, then rebinds every row so that only the
 * matching row has isSelected set.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.ui.widgets.RoundedCornersLayout

class GiftsAdapter(
    private val gifts: List<IGift>,
    private val giftSelected: (IGift) -> Unit
) : RecyclerView.Adapter<GiftsAdapter.GiftViewHolder>() {

    /**
     * Starts at 0, so the first gift shows as selected before any tap, without giftSelected being
     * called.
     */
    private var selectedPosition: Int = 0

    companion object {
        private val TAG = GiftsAdapter::class.java.simpleName
    }

    /**
     * Sizes a tile so about two and a half fit across the parent. Example: parentWidth 1000, item
     * margin 8 (doubled to 16), side padding 20 gives (1000 - 16 + 20) / 2.5 = 401.6.
     */
    private fun calculateItemWidth(res: Resources, parentWidth: Int): Double {
        val sidePadding = res.getDimensionPixelSize(R.dimen.universal_side_padding)
        val margin = res.getDimensionPixelSize(R.dimen.universal_photo_item_margin) * 2
        return (parentWidth - margin + sidePadding) / 2.5
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(gifts[position])
        // Set on every bind so that a recycled view does not keep the selection state of the row
        // it last showed.
        holder.itemView.isSelected = selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.universal_gift_item, parent, false)

        val resources = parent.context.resources
        val additionalWidth =
            calculateItemWidth(resources, parent.width).toInt()
        // The same value for width and height makes the image square.
        view.findViewById<ImageView>(R.id.gift_image).apply {
            layoutParams.width = additionalWidth
            layoutParams.height = additionalWidth
        }
        val holder = GiftViewHolder(view)
        // The listener is attached once per holder and reads layoutPosition at tap time, so it
        // follows the row the holder currently shows.
        view.findViewById<RoundedCornersLayout>(R.id.gift_container).setOnClickListener {
            selectedPosition = holder.layoutPosition
            giftSelected(gifts[selectedPosition])
            // A full refresh clears the old row's selection and marks the new one through
            // onBindViewHolder.
            notifyDataSetChanged()
        }
        view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        return holder
    }

    inner class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Shows the spinner again on every bind because a recycled view may have hidden it after
         * its previous load.
         */
        fun bind(gift: IGift) {
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(gift.imageUrl)
                .listener(createRequestListener())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(itemView.findViewById<ImageView>(R.id.gift_image))
            itemView.findViewById<TextView>(R.id.txt_price).text = gift.price.toString()
            itemView.findViewById<TextView>(R.id.txt_price).compoundDrawablePadding =
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen.universal_gift_coin_padding
                )
            itemView.findViewById<TextView>(R.id.txt_price)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)
        }

        /**
         * A new listener is made for each bind. Both callbacks hide the spinner and return false,
         * so Glide still handles the result itself: it sets the image on success or applies its
         * failure handling.
         */
        private fun createRequestListener(): RequestListener<Drawable> {
            return object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Logs the failed model, normally the image URL, wrapped in an exception so
                    // the message appears in the log.
                    LogHelper.e(TAG, IllegalStateException("Can't load gift with model $model"))
                    itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    return false
                }
            }
        }
    }
}
