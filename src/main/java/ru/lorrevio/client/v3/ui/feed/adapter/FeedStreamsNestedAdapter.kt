/*
 * Shows a list of stream rows plus a "more streams" row, all read from one FeedDataHolder
 * snapshot. updateStreams does not change that snapshot itself. It passes ListUpdater a function
 * that builds a new holder from the old one. ListUpdater gets the current holder, the diff
 * callback and the way to store the new holder through DataHolderUpdateCallback. View types from
 * the holder decide which view holder onCreateViewHolder builds, and onBindViewHolder binds it by
 * its class.
 */
package ru.lorrevio.client.v3.ui.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemStreamListBinding
import ru.lorrevio.client.databinding.ItemStreamMoreBinding
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v2.view.adapters.event.holder.EmptyViewHolder
import ru.lorrevio.client.v3.ui.feed.adapter.diff.FeedStreamListDiffCallback
import ru.lorrevio.client.v3.ui.feed.adapter.view_holder.stream.StreamsMoreViewHolder
import ru.lorrevio.client.v3.ui.stream.adapter.holder.StreamItemViewHolder
import unnamed.FeedDataHolder
import unnamed.ScopeProvider

class FeedStreamsNestedAdapter(
    private val context: Context,
    scopes: ScopeProvider,
    private val clickListener: FeedAdapter.StreamClickListener,
    private val themes: IThemes
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every binding inflated below.
     */
    private val inflater = LayoutInflater.from(context)
    private val updater: ListUpdater<FeedDataHolder>
    /**
     * Replaced only through applyHolder, so item count, view types and binding always read the
     * last applied snapshot.
     */
    private var dataHolder = FeedDataHolder()

    init {
        // The init block runs after the property initializers above it, so dataHolder is already
        // set whenever the callback reads it.
        updater = ListUpdater(scopes, this, DataHolderUpdateCallback())
    }

    override fun getItemCount(): Int = dataHolder.size()

    override fun getItemViewType(position: Int): Int = dataHolder.viewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class, such as EmptyViewHolder, are left unbound.
        when (holder) {
            is StreamItemViewHolder -> holder.bind(dataHolder.stream(position))

            is StreamsMoreViewHolder -> holder.bind(dataHolder.moreData())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // single stream item
            7 -> {
                val streamContentBinding = ItemStreamListBinding.inflate(inflater, parent, false)
                // A click forwards whatever StreamItemViewHolder passes to onClick straight to the
                // listener's onStreamClick.
                StreamItemViewHolder(streamContentBinding, onClick = {
                    clickListener.onStreamClick(it)
                }, themes)
            }
            // "more streams" item
            8 -> {
                val streamContentBinding = ItemStreamMoreBinding.inflate(inflater, parent, false)
                StreamsMoreViewHolder(streamContentBinding, clickListener)
            }
            else -> {
                // An unknown view type gets a bare placeholder View instead of an exception, so it
                // shows as an empty row.
                EmptyViewHolder(View(context))
            }
        }
    }

    fun updateStreams(streams: List<IStream>, totalCount: Int) {
        // The lambda gets the current holder and returns a new one from withStreams, so streams
        // and totalCount replace the old values together.
        updater.update { oldValue ->
            oldValue.withStreams(streams, totalCount)
        }
    }

    /**
     * Connects ListUpdater to this adapter's state: it reads the holder, builds the diff and
     * stores the result.
     */
    inner class DataHolderUpdateCallback : ListUpdater.DataCallback<FeedDataHolder> {
        override fun createDiffCallback(oldValue: FeedDataHolder, newValue: FeedDataHolder): DiffUtil.Callback {
            return FeedStreamListDiffCallback(oldValue, newValue)
        }

        override fun currentHolder(): FeedDataHolder {
            return dataHolder
        }

        /**
         * This is the only place where dataHolder is reassigned.
         */
        override fun applyHolder(newHolder: FeedDataHolder) {
            dataHolder = newHolder
        }
    }
}
