/*
 * Shows the user's received gifts as a list with an optional VIP present at the top and an
 * optional load-more row at the bottom. All of it is held in one ItemsState. updateItems asks
 * ListUpdater to build a new state, and ListUpdaterCallback lets ListUpdater read the current
 * state, swap in the new one and diff the two with DiffCallback. Counts, view types and gift
 * lookups all go through ItemsState's position arithmetic. Binding the load-more row calls
 * loadMoreListener, which is how the next page is requested.
 */
package ru.lorrevio.client.v3.ui.gifts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.model.api.graphql.gifts.IGift
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.v2.utils.ListUpdater

import unnamed.CoroutineScopes
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftList
import unnamed.IcuLogger
import ru.lorrevio.client.databinding.ItemLoadMoreBinding as LoadMoreBinding
import ru.lorrevio.client.v3.ui.album.adapter.holder.LoadMoreViewHolder
import ru.lorrevio.client.databinding.ItemMyGiftBinding as MyGiftBinding
import unnamed.MyGiftViewHolder
import ru.lorrevio.client.databinding.ItemMyVipPresentBinding as VipPresentBinding
import unnamed.VipPresentViewHolder

/**
 * Adapter for the user's gifts list.
 *
 * @param loadMoreListener Listener for load more.
 * @param hideCommentListener Listener for hide comment for the one gift item.
 * @param openProfileListener Listener for open the one gift card profile.
 * @param openProfileDeletedListener Listener for open the one gift card deleted profile.
 *
 */
class MyGiftsAdapter(
    scopes: CoroutineScopes,
    private val loadMoreListener: () -> Unit,
    private val hideCommentListener: (model: Int) -> Unit,
    private val openProfileListener: (int: Int) -> Unit,
    private val openProfileDeletedListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives this adapter and the callback, which give it read, replace and diff access to
     * itemsState.
     */
    private val listUpdater = ListUpdater(scopes, this, ListUpdaterCallback())

    /**
     * Starts with no gifts, no VIP present and no load-more row, so the list shows nothing until
     * the first update.
     */
    private var itemsState: ItemsState = ItemsState(emptyList(), null, false)

    /**
     * Notifies the item of the gift with the given id.
     *
     * @param giftId gift id.
     */
    fun notifyGiftChanged(giftId: Int) {
        // indexOfGift returns the adapter position, already shifted by one when a VIP present sits
        // at the top. A result of -1 means the gift is not shown, and nothing is notified.
        val index = itemsState.indexOfGift(giftId)
        if(index >= 0)
            notifyItemChanged(index)
    }

    /**
     * Update items in adapter.
     *
     * @param giftList GiftList model object with list info.
     */
    fun updateItems(giftList: GiftList) {
        // The new state is only built here; itemsState is replaced through setCurrent.
        listUpdater.scheduleUpdate {
            ItemsState(
                items = giftList.gifts,
                vipPresent = giftList.vipPresent,
                canLoadMore = giftList.canLoadMore
            )
        }
    }

    override fun getItemCount(): Int {
        return itemsState.totalCount
    }

    override fun getItemViewType(position: Int): Int {
        return itemsState.getItemType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or beyond the current state's count are logged as an error, and the holder
        // is left unbound.
        if(position >= itemCount) {
            IcuLogger.logError(this, "Failed to bind $holder with position $position, list size: $itemCount.")
            IcuLogger.logException(this, IllegalStateException("Index out of bounds."))
            return
        }
        // The load-more row has nothing to bind; instead, loadMoreListener is invoked every time
        // that row is bound.
        when(holder) {
            is MyGiftViewHolder -> holder.bind(itemsState.getItem(position))
            is VipPresentViewHolder -> holder.bind(itemsState.vipPresent)
            is LoadMoreViewHolder -> loadMoreListener.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These types match ItemsState.getItemType: 0 is a gift, 1 is load-more and 2 is the VIP
        // present. Any other value is logged and gets an empty view.
        return when(viewType) {
            0 -> MyGiftViewHolder(
                binding = MyGiftBinding.inflate(inflater, parent, false),
                hideCommentListener = hideCommentListener,
                openProfileListener = openProfileListener,
                openProfileDeletedListener = openProfileDeletedListener
            )
            1 -> LoadMoreViewHolder(
                LoadMoreBinding.inflate(inflater, parent, false).root
            )
            2 -> VipPresentViewHolder(
                binding = VipPresentBinding.inflate(inflater, parent, false),
                openProfileListener = openProfileListener
            )
            else -> {
                IcuLogger.logException(this, IllegalStateException("Wrong view type."))
                FallbackViewHolder(View(parent.context))
            }
        }
    }

    private class FallbackViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class ListUpdaterCallback : ListUpdater.Callback<MyGiftsAdapter.ItemsState> {

        override fun createDiffCallback(oldHolder: MyGiftsAdapter.ItemsState, newHolder: MyGiftsAdapter.ItemsState): DiffUtil.Callback {
            // The argument order matches the DiffCallback constructor, which takes the new state
            // first.
            return DiffCallback(newHolder, oldHolder)
        }

        override fun getCurrent(): MyGiftsAdapter.ItemsState {
            return itemsState
        }

        override fun setCurrent(newHolder: MyGiftsAdapter.ItemsState) {
            itemsState = newHolder
        }
    }

    private class DiffCallback(
        val newItems: MyGiftsAdapter.ItemsState,
        val oldItems: MyGiftsAdapter.ItemsState
    ) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newItems.totalCount

        override fun getOldListSize(): Int = oldItems.totalCount

        /**
         * Gift rows count as unchanged when image, message and sender user id all match. VIP and
         * load-more rows always report changed contents, so they are rebound on every update.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemType = oldItems.getItemType(oldItemPosition)
            val newItemType = newItems.getItemType(newItemPosition)

            if(oldItemType != newItemType) return false

            return when(oldItemType) {
                0 -> (oldItems.getItem(oldItemPosition).imageUrl == newItems.getItem(newItemPosition).imageUrl &&
                        oldItems.getItem(oldItemPosition).message == newItems.getItem(newItemPosition).message &&
                        oldItems.getItem(oldItemPosition).senderProfile?.userId == newItems.getItem(newItemPosition).senderProfile?.userId)
                else -> false
            }
        }

        /**
         * Gift rows match by id. A state has at most one VIP row and one load-more row, so the
         * same type means the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemType = oldItems.getItemType(oldItemPosition)
            val newItemType = newItems.getItemType(newItemPosition)
            if(oldItemType != newItemType) return false
            return when(oldItemType) {
                0 -> (oldItems.getItem(oldItemPosition).id == newItems.getItem(newItemPosition).id)
                else -> true
            }
        }
    }

    private class ItemsState(
        val items: List<IGift>,
        val vipPresent: IVipPresent?,
        val canLoadMore: Boolean
    ) {
        /**
         * When a VIP present exists, it takes position 0 and shifts every gift down by one.
         */
        val hasVipPresent = vipPresent != null

        /**
         * Example: canLoadMore true plus a VIP present give 2 extra rows.
         */
        fun getExtraItemCount(): Int {
            return 0 +
                    (if(canLoadMore) 1 else 0) +
                            (if(hasVipPresent) 1 else 0)
        }

        /**
         * Maps an adapter position to a gift index by removing the VIP offset; for example, with a
         * VIP present, position 3 reads items[2]. Callers must pass a gift position, not the VIP
         * or load-more position.
         */
        fun getItem(position: Int): IGift {
            return items[if(hasVipPresent)
                    position - 1
                else
                    position
            ]
        }

        fun indexOfGift(giftId: Int): Int {
            val index = items.indexOfFirst { it.id == giftId }
            if(index < 0) return index
            return index + if(hasVipPresent) {
                1
            } else 0
        }

        /**
         * Load-more is checked first and takes the last position. Example: 3 gifts, a VIP and
         * canLoadMore give 5 rows: 0 is the VIP (type 2), 1 to 3 are gifts (type 0) and 4 is
         * load-more (type 1).
         */
        fun getItemType(position: Int) = when {
            canLoadMore && position == totalCount-1 -> 1
            hasVipPresent && position == 0 -> 2
            else -> 0
        }

        /**
         * Recomputed on each read from the gift count plus the extra rows.
         */
        val totalCount: Int get() {
            return items.size + getExtraItemCount()
        }
    }
}
