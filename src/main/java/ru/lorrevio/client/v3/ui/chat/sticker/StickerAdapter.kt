/*
 * Shows stickers in a RecyclerView, each row an image whose click is reported to the listener.
 * updateStickers wraps the new list in an ItemsProvider. notifyDiffs swaps that provider in and
 * runs DiffUtil with ItemsDiffCallback, so only changed positions are sent to the adapter. Count,
 * view type and binding all read from the current provider, which gives every item the single
 * STICKER_VIEW type.
 */
package ru.lorrevio.client.v3.ui.chat.sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemChatStickerBinding
import ru.lorrevio.client.model.api.ISticker
import ru.lorrevio.client.ui.fragment.chat.Stickers
import unnamed.ListUtils
import unnamed.Logger

class StickerAdapter(private val context: Context, private val listener: StickerClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context);
    /**
     * Starts empty, so the adapter reports zero items until the first updateStickers call.
     */
    private var itemsProvider = ItemsProvider(ListUtils.emptyList())

    fun updateStickers(stickers: List<ISticker>) {
        notifyDiffs(ItemsProvider(stickers))
    }

    private fun notifyDiffs(newProvider: ItemsProvider) {
        val old = this.itemsProvider
        // The provider is replaced before the diff is dispatched. dispatchUpdatesTo fires notify
        // calls, and the RecyclerView may then ask for counts and bind rows, which must already
        // see the new list.
        this.itemsProvider = newProvider
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(newProvider, old))
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = itemsProvider.getCount()

    override fun getItemViewType(position: Int): Int = itemsProvider.getViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, such as the placeholder from onCreateViewHolder, are left
        // unbound.
        when (holder) {
            is StickerViewHolder -> holder.bind(itemsProvider.getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.STICKER_VIEW) {
            return ItemChatStickerBinding.inflate(inflater, parent, false).let {
                StickerViewHolder(it, listener)
            }
        } else {
            // An unknown view type is logged and answered with a holder around an empty View
            // rather than by throwing.
            Logger.error(this, "wrong view type")
            return object : RecyclerView.ViewHolder(View(context)){}
        }

    }

    inner class StickerViewHolder(private val binding: ItemChatStickerBinding,
                                  private val listener: StickerClickListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sticker: ISticker) {
            binding.stickerImage.setImageResource(Stickers.fromId(sticker.id).drawableResId)
            // The listener is set again on every bind, so a recycled row reports the sticker it
            // currently shows.
            itemView.setOnClickListener {
                listener.onStickerClick(sticker)
            }
        }
    }

    class ItemsProvider(private val items: List<ISticker>) {

        fun getItem(position: Int) = items[position]
        fun getViewType(position: Int) = ViewType.STICKER_VIEW
        fun getCount() = items.size
    }

    object ViewType {
        const val STICKER_VIEW = 0;
    }

    class ItemsDiffCallback(private val newItems: ItemsProvider,
                            private val oldItems: ItemsProvider) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newItems.getCount()

        override fun getOldListSize(): Int = oldItems.getCount()

        /**
         * Two rows are the same item when their view types match and their sticker ids are equal;
         * for example, id 7 that goes from position 0 to position 2 is dispatched as a move, not
         * as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldViewType = oldItems.getViewType(oldItemPosition)
            val newViewType = newItems.getViewType(newItemPosition)
            if (oldViewType != newViewType) {
                return false
            }

            when (oldViewType) {
                ViewType.STICKER_VIEW -> {
                    val oldItem = oldItems.getItem(oldItemPosition)
                    val newItem = newItems.getItem(newItemPosition)
                    if (oldItem.id != newItem.id) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * For rows already judged the same item, a difference in isNew or name marks the row
         * changed, so it is rebound; other sticker fields are not compared here.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldViewType = oldItems.getViewType(oldItemPosition)
            val newViewType = newItems.getViewType(newItemPosition)
            if (oldViewType != newViewType) {
                return false
            }

            when (newViewType) {
                ViewType.STICKER_VIEW -> {
                    val oldItem = oldItems.getItem(oldItemPosition)
                    val newItem = newItems.getItem(newItemPosition)
                    if (oldItem.isNew != newItem.isNew || oldItem.name != newItem.name) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
