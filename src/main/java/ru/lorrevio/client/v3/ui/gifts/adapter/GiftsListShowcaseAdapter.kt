/*
 * Shows a list of gift rows where each row is either a single gift card or a coloured group card
 * holding several gift cards. Assigning items, selectedGiftId or cardSize rebinds every row.
 * onCreateViewHolder picks a holder from the view type, and each holder's bind reads those adapter
 * fields at bind time. Group holders build their inner cards with throwaway GiftViewHolder
 * instances, so single and grouped gifts share the same card binding, click callback and image
 * loading.
 */
package ru.lorrevio.client.v3.ui.gifts.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.makeInvisible

import unnamed.CardSize
import androidx.core.content.ContextCompat
import unnamed.GiftGroupBinding
import unnamed.GiftItemBinding
import unnamed.Gift
import unnamed.IcuLogger
import unnamed.ImageCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.PriceFormatter
import unnamed.GiftRow

class GiftsListShowcaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * True when at least one row is a group. It is recomputed only in the items setter and read by
     * bindGift to decide how a top-level card treats hiddenName.
     */
    private var hasSubcategories: Boolean = false

    /**
     * Each gift's id is compared with this value in bindGift to set the selected state; -1 is the
     * initial value. Any change rebinds every row, so both the old and the new selection update.
     */
    var selectedGiftId: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Width and height are copied into every card's layout params. The height also feeds the group
     * card height in updateLayout.
     */
    var cardSize: CardSize = CardSize.default()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<GiftRow> = emptyList()
        set(value) {
            // The flag is computed before notifyDataSetChanged so that rows rebound by that call
            // already see the new value.
            hasSubcategories = value.any { it is GiftRow.Multiple }
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called with the clicked gift from any card, top-level or inside a group. Each click listener
     * reads this property at click time, so replacing it affects cards that are already bound.
     */
    var giftSelected: (Gift) -> Unit = {}

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 is a single gift card and 1 is a group. onCreateViewHolder maps 1 to a group holder
     * and any other value to a single card holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GiftRow.Single -> 0
            is GiftRow.Multiple -> 1
        }
    }

    /**
     * Holders that are not BaseViewHolder are skipped, and each subclass ignores rows of the other
     * kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 1) {
            val binding = GiftGroupBinding.inflate(inflater, parent, false)
            GiftGroupViewHolder(binding)
        } else {
            val binding = GiftItemBinding.inflate(inflater, parent, false)
            GiftViewHolder(binding)
        }
    }

    inner abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: GiftRow)
    }

    inner class GiftViewHolder(
        private val binding: GiftItemBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(model: GiftRow) {
            if(model is GiftRow.Single) {
                bindGift(model.gift)
            }
        }

        /**
         * isSubcategory is true only when called from bindGifts for a card inside a group. Click,
         * size, selection, image and title are all set on every bind because the views are
         * recycled.
         */
        fun bindGift(gift: Gift, isSubcategory: Boolean = false) {
            binding.backgroundCard.setOnClickListener { giftSelected(gift) }
            binding.imageContainer.visibility = View.VISIBLE

            val width = cardSize.width
            val height = cardSize.height

            binding.backgroundCard.layoutParams.width = width
            binding.backgroundCard.layoutParams.height = height

            // Example: with selectedGiftId 7, only the card whose gift id is 7 gets isSelected
            // true, and every other card is reset to false.
            itemView.isSelected = gift.id == selectedGiftId

            binding.imageContainer.visibility = View.VISIBLE

            Glide.with(itemView.context)
                .load(gift.imageUrl)
                .listener(createImageListener())
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .into(binding.giftImage)

            // Priced gifts show the formatted price with a coin drawable at the end. Unpriced
            // gifts show the name and clear any drawable left over from a previous bind.
            if (gift.hasPrice) {
                binding.title.text = formatPrice(gift.price)

                binding.title.compoundDrawablePadding = itemView.context.resources
                    .getDimensionPixelSize(R.dimen.undo_payment_margin_left_title)

                binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v3_coin_gift_card, 0)
            } else {
                binding.title.text = gift.name
                binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Top-level cards get makeInvisible only when the list also holds group rows. Cards
            // inside a group, and all cards when there are no groups, get makeGone.
            if(hasSubcategories && !isSubcategory) {
                binding.hiddenName.makeInvisible()
            } else {
                binding.hiddenName.makeGone()
            }
        }

        /**
         * Both callbacks hide the image container and return false, so Glide still handles the
         * target itself. Failures are also logged with the model and, when present, the exception.
         */
        private fun createImageListener(): RequestListener<Drawable> {
            return object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    IcuLogger.logMessage(this, "Failed to load Gift Image Resource: $model")
                    if(e!= null) {
                        IcuLogger.logException(this, e)
                    }
                    binding.imageContainer.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.imageContainer.visibility = View.GONE
                    return false
                }
            }
        }

        // Whole prices are shown without a fractional part.
        private fun formatPrice(costD: Double): String {
            // Example: 150.0 % 1 is 0.0, so the value goes through PriceFormatter.round, while
            // 149.5 keeps its Double text "149.5".
            return if (costD % 1 == 0.0) PriceFormatter.round(costD).toString() else costD.toString()
        }
    }

    inner class GiftGroupViewHolder(
        private val binding: GiftGroupBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * Rows that are not groups are ignored. The title is set before updateLayout so its text
         * is already in place when its height is measured.
         */
        override fun bind(model: GiftRow) {
            val item = model as? GiftRow.Multiple ?: return
            setTitle(item.title)
            bindGifts(item.gifts)
            updateLayout()
        }

        /**
         * Card height is cardSize.height plus the title height plus twice the category padding.
         * For example, height 300, title 40 and padding 16 give 300 + 40 + 32 = 372. If the title
         * has not been laid out yet (height 0), it is measured unconstrained to get a height.
         */
        fun updateLayout() {
            val horizontalPadding = itemView.resources
                .getDimensionPixelSize(R.dimen.v3_padding_item_showcase_category) * 2
            val textHeight = binding.title.height.takeIf { it > 0 } ?: run {
                binding.title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                binding.title.measuredHeight
            }
            val spaceBetweenParent = textHeight + horizontalPadding
            binding.backgroundCard.layoutParams.height = cardSize.height + spaceBetweenParent

            // The colour is chosen by row position modulo the array length; for example, 5 colours
            // and position 7 give index 2. The fallback colour is used when the entry has no
            // resource id, and the typed array is recycled right after reading.
            val colorArr = itemView.context.resources.obtainTypedArray(R.array.gift_products_colors)
            val colorIndex = adapterPosition % colorArr.length()
            val colorRes = colorArr.getResourceId(colorIndex, R.color.r_v3_baloon_purple)
            colorArr.recycle()
            // The background drawable is recoloured in place. Only shape, gradient and colour
            // drawables are handled; any other background keeps its colour.
            val background = binding.backgroundCard.background
            if(background is ShapeDrawable) {
                background.paint.color = ContextCompat.getColor(itemView.context, colorRes)
            } else if(background is GradientDrawable) {
                background.setColor(ContextCompat.getColor(itemView.context, colorRes))
            } else if (background is ColorDrawable) {
                background.setColor(ContextCompat.getColor(itemView.context, colorRes))
            }
        }

        /**
         * Inner cards are rebuilt on every bind. Old views are removed first so that a recycled
         * group does not keep cards from a previous row.
         */
        fun bindGifts(gifts: List<Gift>) {
            val inflater: LayoutInflater = binding.giftsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.giftsContainer.removeAllViews()
            gifts.forEachIndexed { index, gift ->
                val itemBinding = GiftItemBinding.inflate(inflater, binding.giftsContainer, false)
                GiftViewHolder(itemBinding).bindGift(gift, isSubcategory = true)
                binding.giftsContainer.addView(itemBinding.root)

                // Every card except the last gets the card margin as right padding. For example,
                // three gifts give padding to indices 0 and 1 only, and a single gift gets none.
                if(gifts.size > 1) {
                    val padding = itemView.resources.getDimensionPixelSize(R.dimen.v3_showcase_category_card_margin)
                    if(index < gifts.lastIndex) {
                        itemBinding.root.setPadding(itemBinding.root.paddingLeft, itemBinding.root.paddingTop, padding, itemBinding.root.paddingBottom)
                    }
                }
            }
        }

        fun setTitle(titleText: String) {
            binding.title.text = titleText
        }
    }
}
