/*
 * Drives a RecyclerView that shows an optional visitors section above a photoline section,
 * rendering every row from one immutable VivacityListDataHolder. Public update methods never touch
 * the holder directly: they pass ListUpdater a function that derives a new holder from the current
 * one. ListUpdater reads and replaces the current holder through HolderCallback and diffs old
 * against new with VivacityDiffCallback. Row count, view types and bound data are all read from
 * whichever holder is current.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.R
import unnamed.ScopeProvider
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v3.ui.vivacity.adapter.holder.EventHeaderViewHolder
import ru.lorrevio.client.v3.ui.vivacity.adapter.holder.EventsListViewHolder
import ru.lorrevio.client.v3.ui.vivacity.adapter.holder.PhotolineHeaderViewHolder
import ru.lorrevio.client.v3.ui.vivacity.adapter.holder.PhotolineItemViewHolder
import ru.lorrevio.client.v3.ui.vivacity.adapter.holder.PhotolinePromoViewHolder

class VivacityAdapter(
        private val context: Context,
        private val clickListener: VivacityAdapter.ClickListener,
        private val scopes: ScopeProvider,
        private val visitorsDetails: VisitorsDetails,
        private val vivacityDetails: VivacityDetails
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val listUpdater = ListUpdater<VivacityListDataHolder>(
            scopes,
            this,
            HolderCallback()
    )

    /**
     * Starts empty, so the list first shows only the photoline header and promo rows (2 items);
     * replaced only through HolderCallback.setCurrent.
     */
    private var dataHolder: VivacityListDataHolder = VivacityListDataHolder()

    companion object {
        private val TAG = VivacityAdapter::class.java.simpleName
    }

    /**
     * Bridge that ListUpdater uses to read and swap the adapter's holder and to build a diff
     * between two holders; the holder itself lives in this adapter and ListUpdater only reaches it
     * through these calls.
     */
    inner class HolderCallback : ListUpdater.Callback<VivacityListDataHolder> {

        override fun createDiffCallback(oldHolder: VivacityListDataHolder, newHolder: VivacityListDataHolder): DiffUtil.Callback {
            return VivacityDiffCallback(oldHolder, newHolder)
        }

        override fun setCurrent(newHolder: VivacityListDataHolder) {
            dataHolder = newHolder
        }

        override fun getCurrent(): VivacityListDataHolder {
            return dataHolder
        }
    }

    override fun getItemCount(): Int {
        return dataHolder.itemsCount
    }

    override fun getItemViewType(position: Int): Int {
        return dataHolder.getViewTypeByListPosition(position)
    }

    /**
     * Dispatches on holder class rather than view type; section rows bind aggregate values from
     * the holder, and only photoline item rows use the position, which
     * getPhotolineItemByListPosition offsets past the header rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventHeaderViewHolder -> holder.bind(dataHolder.unreadVisitorsCount)
            is EventsListViewHolder -> holder.bind(dataHolder.visitors)
            is PhotolineHeaderViewHolder -> holder.bind()
            is PhotolinePromoViewHolder -> holder.bind(dataHolder.onlineUsers)
            is PhotolineItemViewHolder -> holder.bind(dataHolder.getPhotolineItemByListPosition(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EVENTS_HEADER -> {
                val view = inflater.inflate(R.layout.item_vivacity_header_interactable, parent, false)
                EventHeaderViewHolder(view, clickListener)
            }

            VIEW_TYPE_PHOTOLINE_HEADER -> {
                val view = inflater.inflate(R.layout.item_vivacity_header, parent, false)
                PhotolineHeaderViewHolder(view)
            }

            VIEW_TYPE_EVENTS_LIST -> {
                val view = inflater.inflate(R.layout.item_vivacity_visitors, parent, false)
                EventsListViewHolder(view, visitorsDetails, clickListener, scopes)
            }

            VIEW_TYPE_PHOTOLINE_PROMO -> {
                val view = inflater.inflate(R.layout.item_vivacity_promo, parent, false)
                // The promo holder gets vivacityDetails at creation, while the online count it
                // binds comes from the current data holder.
                PhotolinePromoViewHolder(view, vivacityDetails, clickListener)
            }

            else -> {
                // Reached for VIEW_TYPE_PHOTOLINE_ITEM and also for any view type not listed
                // above.
                val view = inflater.inflate(R.layout.item_vivacity_item, parent, false)
                PhotolineItemViewHolder(view, clickListener)
            }
        }
    }

    /**
     * Keeps the visitors and unread count of whatever holder is current when the update runs,
     * replacing only the posts and the online count.
     */
    fun updatePhotolineList(photolinePosts: List<IPhotolinePost>, onlineUsers: Int) {
        listUpdater.scheduleUpdate { oldHolder ->
            oldHolder.mutatePhotoline(photolinePosts, onlineUsers)
        }
    }

    /**
     * Switching between an empty and a non-empty visitors list adds or removes the two events
     * rows, shifting every photoline row by two positions.
     */
    fun updateVisitors(visitors: List<IHitListItem>, visitorsCount: Int) {
        listUpdater.scheduleUpdate { holder ->
            holder.mutateVisitors(visitors, visitorsCount)
        }
    }

    /**
     * Passed to every holder except the photoline header, which is the only holder built without
     * it.
     */
    interface ClickListener {
        fun onVisitorHeaderClick()

        fun onVisitorMoreClick()

        fun onVisitorPromoClick()

        fun onVisitorClick(visitor: IHitListItem)

        fun onPhotolineItemClick(photolinePost: IPhotolinePost)

        fun onPhotolinePromoClick()
    }
}
