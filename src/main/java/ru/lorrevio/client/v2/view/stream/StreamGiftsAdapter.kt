/*
 * Lists stream gifts as rows with an image, a coin-marked price and a click that hands the gift to
 * the callback given to the constructor. updateGifts replaces the whole list and redraws every
 * row. Each bind loads the image with Glide while a progress bar shows until the load either
 * succeeds or fails.
 */
package ru.lorrevio.client.v2.view.stream

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import ru.mail.love.R
import ru.lorrevio.client.databinding.StreamGiftItemBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.ListUtils
import unnamed.Logger
import unnamed.StreamGift
import unnamed.GlideOptions

class StreamGiftsAdapter(private val giftSelected: (StreamGift) -> Unit) : RecyclerView.Adapter<StreamGiftsAdapter.GiftViewHolder>() {

    private var gifts = ListUtils.emptyList<StreamGift>()

    override fun getItemCount() = gifts.size

    fun updateGifts(newGifts: List<StreamGift>) {
        gifts = newGifts
        // This carries no per-item diff, so every visible row is rebound even when few gifts
        // changed.
        notifyDataSetChanged()
    }

    inner class GiftViewHolder(private val binding: StreamGiftItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * A fresh listener is built for each load and captures this holder's binding, so it hides
         * the spinner of the row that started the request.
         */
        private fun createGiftLoadListener(): RequestListener<Drawable> {
            return object : RequestListener<Drawable> {
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                ): Boolean {
                    Logger.warning(this, "Failed to load Gift Image Resource: $model")
                    e?.let {
                        Logger.error(this, it)
                    }
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide put the drawable into the ImageView itself.
                    return false
                }
            }
        }

        fun bind(gift: StreamGift) {

            // The spinner is shown again on each bind because a recycled row may have hidden it
            // after an earlier load.
            binding.progressBar.visibility = View.VISIBLE
            Glide.with(itemView.context)
                    .load(gift.imageUrl())
                    .listener(createGiftLoadListener())
                    .diskCacheStrategy(GlideOptions.CACHE_STRATEGY)
                    .into(binding.giftImage)

            binding.txtPrice.text = normalizeCost(gift.cost())
            binding.txtPrice.compoundDrawablePadding = itemView.context.resources.getDimensionPixelSize(R.dimen.universal_gift_coin_padding)
            binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coin, 0)

            // The listener is set on each bind and captures this gift, so a recycled row reports
            // the gift it currently shows.
            binding.giftContainer.setOnClickListener {
                giftSelected(gift)
            }
        }
    }

    /**
     * A cost with no fractional part, such as 15.0, is printed as a whole number. Other costs
     * print via Double.toString, so 15.5 becomes "15.5".
     */
    private fun normalizeCost(costD: Double): String {
        return if (costD % 1 == 0.0) {
            costD.toLong().toString()
        } else {
            costD.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = StreamGiftItemBinding.inflate(inflater, parent, false)
        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(gifts[position])
    }
}
