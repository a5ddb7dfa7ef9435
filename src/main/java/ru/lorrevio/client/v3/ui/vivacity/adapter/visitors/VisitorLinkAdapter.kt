/*
 * Shows visitor hits in a RecyclerView backed by one NestedVisitorsDataHolder snapshot, which
 * answers count, view type and item lookups. New lists arrive through updateVisitorsList, which
 * passes a factory for the next snapshot to ListUpdater. The inner callback lets the updater read
 * the current snapshot, build a NestedVisitorsDiffCallback between old and new, and swap the new
 * snapshot in. Clicks from every view holder are forwarded to the single ClickListener given at
 * construction.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import unnamed.ScopeProvider
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails

/**
 * Returned by getItemViewType and switched on in onCreateViewHolder, so the three values must stay
 * distinct.
 */
const val VIEW_TYPE_VISITOR = 0
const val VIEW_TYPE_MORE = 1
const val VIEW_TYPE_PROMO = 2

class VisitorLinkAdapter(context: Context,
                         private val visitorsDetails: VisitorsDetails,
                         private val clickListener: ClickListener,
                         scopes: ScopeProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val updater: ListUpdater<NestedVisitorsDataHolder> = ListUpdater(
            scopes,
            this,
            HolderUpdateCallback()
    )

    /**
     * Starts empty, so the adapter reports zero items until the first update is applied.
     */
    private var holder = NestedVisitorsDataHolder(emptyList(), this.visitorsDetails)

    override fun getItemCount(): Int {
        return holder.itemsCount
    }

    override fun getItemViewType(position: Int): Int {
        return holder.getViewTypeByListPosition(position)
    }

    /**
     * The parameter shadows the adapter's holder field, so the snapshot is reached as this.holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitorPhotoViewHolder) {
            holder.bind(this.holder.getVisitorItemByListPosition(position))
        } else if (holder is VisitorsMoreViewHolder) {
            holder.bind()
        } else if (holder is VisitorPromoViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_VISITOR -> VisitorPhotoViewHolder(
                    inflater.inflate(R.layout.item_visitor_link_photo, parent, false),
                    this.visitorsDetails,
                    clickListener
            )
            ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_MORE -> {
                VisitorsMoreViewHolder(
                        inflater.inflate(R.layout.item_visitor_link_photo, parent, false),
                        clickListener
                )
            }
            ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_PROMO -> {
                VisitorPromoViewHolder(
                        inflater.inflate(R.layout.item_visitor_link_promo, parent, false),
                        clickListener

                )
            }
            else -> {
                // Any unknown view type falls back to a "more" cell with the photo layout instead
                // of throwing.
                VisitorsMoreViewHolder(
                        inflater.inflate(R.layout.item_visitor_link_photo, parent, false),
                        clickListener
                )
            }
        }
    }

    private inner class HolderUpdateCallback : ListUpdater.Callback<NestedVisitorsDataHolder> {

        override fun getCurrent(): NestedVisitorsDataHolder {
            return holder
        }

        override fun createDiffCallback(oldHolder: NestedVisitorsDataHolder, newHolder: NestedVisitorsDataHolder): DiffUtil.Callback {
            return NestedVisitorsDiffCallback(oldHolder, newHolder)
        }

        /**
         * The field is reassigned only here, so the snapshot the adapter reads changes only when
         * the updater applies a new one.
         */
        override fun setCurrent(newHolder: NestedVisitorsDataHolder) {
            holder = newHolder
        }

    }

    /**
     * Each call builds a fresh holder from the given list with the adapter's VisitorsDetails; an
     * empty list leaves the adapter with no cells at all.
     */
    fun updateVisitorsList(newVisitors: List<IHitListItem>) {
        updater.scheduleUpdate {
            NestedVisitorsDataHolder(newVisitors, visitorsDetails)
        }
    }

    interface ClickListener {
        fun onVisitorClick(visitor: IHitListItem)
        fun onMoreVisitorClick()
        fun onPromoClick()
    }
}
