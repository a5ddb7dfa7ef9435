/*
 * Hosts a horizontal list of visitors inside one row of the outer adapter, with nested scrolling
 * turned off. The inner VisitorLinkAdapter is created lazily on the first bind. Creating it also
 * wires the inner RecyclerView to the layout manager built in init, so init must run before the
 * lazy block. Visitor, more and promo taps from the inner list are relayed to the outer
 * ClickListener.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.holder

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.lorrevio.client.R
import unnamed.ScopeProvider
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityAdapter
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VisitorLinkAdapter

class EventsListViewHolder(
    override val containerView: View,
    visitorsDetails: VisitorsDetails,
    private val clickListener: VivacityAdapter.ClickListener,
    scopes: ScopeProvider
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Assigned in init, which runs during construction and so before any bind can trigger the
         * lazy adapter that reads it.
         */
        private val layoutManager: LinearLayoutManager
        /**
         * Built once per holder on first access, so later binds reuse the same adapter and the
         * same inner RecyclerView setup.
         */
        private val adapter: VisitorLinkAdapter by lazy {
            val adapter = VisitorLinkAdapter(containerView.context, visitorsDetails,
                object : VisitorLinkAdapter.ClickListener {
                    override fun onVisitorClick(visitor: IHitListItem) {
                        clickListener.onVisitorClick(visitor)
                    }

                    override fun onMoreVisitorClick() {
                        clickListener.onVisitorMoreClick()
                    }

                    override fun onPromoClick() {
                        clickListener.onVisitorPromoClick()
                    }
                }, scopes
            )

            containerView.findViewById<RecyclerView>(R.id.visitors_list).let {
                it.layoutManager = layoutManager
                it.adapter = adapter
                it.isNestedScrollingEnabled = false
                // Returning true from canReuseUpdatedViewHolder lets updated items keep their
                // holder instead of cross-fading. Newly added items also start a horizontal
                // slide-in animation on top of the default add animation.
                it.itemAnimator = object : DefaultItemAnimator() {
                    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>): Boolean {
                        return true
                    }

                    override fun onAddStarting(viewHolder: RecyclerView.ViewHolder?) {
                        super.onAddStarting(viewHolder)
                        val animation = AnimationUtils.loadAnimation(containerView.context, R.anim.item_animation_horizontal)
                        viewHolder?.itemView?.startAnimation(animation)
                    }
                }
            }
            adapter
        }

    init {
        val context = itemView.context
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bind(visitors: List<IHitListItem>) {
        adapter.updateVisitorsList(visitors)

        // Posting defers the scroll until the updated list has been laid out, bringing the first
        // visitor back into view; an empty list skips it.
        if (adapter.itemCount > 0) {
            containerView.findViewById<RecyclerView>(R.id.visitors_list).post(
                    Runnable {
                containerView.findViewById<RecyclerView>(R.id.visitors_list).smoothScrollToPosition(0)
            })
        }
    }
}
