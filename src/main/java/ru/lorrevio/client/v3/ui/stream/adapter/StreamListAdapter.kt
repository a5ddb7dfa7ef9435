/*
 * Keeps all the list's data in one StreamDataHolder, current, which answers the item count, the
 * view type and the stream or promo at each position. Data is never assigned directly.
 * updateStreamList and clearItems give ListUpdater a factory for the new holder; ListUpdater reads
 * the old holder through getCurrent, diffs the two with the callback from createDiffCallback, and
 * stores the result through setCurrent. Clicks on cells leave through StreamClickListener.
 */
package ru.lorrevio.client.v3.ui.stream.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemStreamListBinding
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.PromoItemsProvider
import ru.lorrevio.client.v3.ui.stream.adapter.holder.StreamItemViewHolder
import unnamed.AdsNativeUiFactory
import unnamed.PromoItem
import unnamed.ScopeProvider
import unnamed.StreamDataHolder
import unnamed.TabListener

/**
 * The v3 stream list's grid (StreamListFragment): streams (view type 5, two to a row) and the
 * promos placed among them, drawn by the list ad renderer. A new list is diffed off the main thread
 * by [StreamListDiffCallback] through ListUpdater.
 */
class StreamListAdapter(
    tabListener: TabListener,
    private val streamClickListener: StreamClickListener,
    scopes: ScopeProvider,
    private val themes: IThemes,
    nativeUiFactory: AdsNativeUiFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the list's owner. Stream cells report the stream's id, and promo cells report
     * their PromoItem.
     */
    interface StreamClickListener {
        fun onStreamClick(streamId: Int)

        fun onPromoClick(promoItem: PromoItem)
    }

    private val adRenderer = ListAdRenderer()

    /**
     * Starts with an empty provider, so the list has no rows until the first update lands.
     */
    private var current = StreamDataHolder(ImmutablePromoItemsProvider())

    /**
     * setCurrent is the only place current changes, so count, view types and bound items all
     * switch to the new holder at once.
     */
    private val listUpdater = ListUpdater(scopes, this, object : ListUpdater.Callback<StreamDataHolder> {
        override fun getCurrent(): StreamDataHolder = current

        override fun createDiffCallback(oldHolder: StreamDataHolder, newHolder: StreamDataHolder): DiffUtil.Callback =
            StreamListDiffCallback(oldHolder, newHolder)

        override fun setCurrent(newHolder: StreamDataHolder) {
            current = newHolder
        }
    })

    /** Shows [streams]; paging is the list's scroll listener's (canLoadMore draws no row). */
    fun updateStreamList(streams: PromoItemsProvider<IStream>, canLoadMore: Boolean) {
        // Only the factory is handed over; ListUpdater decides when the new holder is built and
        // applied.
        listUpdater.scheduleUpdate { StreamDataHolder(streams) }
    }

    fun clearItems() {
        // Clearing is a diffed update like any other, to an empty provider.
        listUpdater.scheduleUpdate { StreamDataHolder(ImmutablePromoItemsProvider()) }
    }

    override fun getItemCount(): Int = current.count

    override fun getItemViewType(position: Int): Int = current.getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 5 must match the view type that StreamDataHolder gives streams. Every other type is
        // treated as a promo layout of ListAdRenderer.
        return if (viewType == 5) {
            StreamItemViewHolder(ItemStreamListBinding.inflate(inflater, parent, false), streamClickListener::onStreamClick, themes)
        } else {
            adRenderer.getPromoViewHolder(inflater, parent, viewType) { streamClickListener.onPromoClick(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's class, not on the view type. The cast assumes that every holder
        // that isn't a stream cell came from the ad renderer.
        if (holder is StreamItemViewHolder) {
            holder.bind(current.getStream(position))
        } else {
            adRenderer.bindPromo(holder as BaseGenericViewHolder<*>, current.getPromo(position))
        }
    }

    /** Half of [spaceRes] around every item, so the grid's items stand a whole space apart. */
    class GridItemDecorator(context: Context, @DimenRes spaceRes: Int) : RecyclerView.ItemDecoration() {
        private val space = context.resources.getDimensionPixelSize(spaceRes)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For example, a 16px space gives 8px on every side, so neighbouring items end up 16px
            // apart and the grid's outer edge gets 8px.
            outRect.set(space / 2, space / 2, space / 2, space / 2)
        }
    }
}
