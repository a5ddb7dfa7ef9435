/*
 * Hosts a horizontal list of streams inside a feed row. The nested adapter is created lazily on
 * first bind, and creating it also wires the inner RecyclerView with its layout manager, adapter,
 * an item animator and a padding decoration. Each bind scrolls the list back to the start and
 * hands the new streams and the total count to the nested adapter.
 */
package ru.lorrevio.client.v3.ui.feed.adapter.view_holder.stream

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemFeedStreamsBinding
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.PhotoPublishLayoutManager
import ru.lorrevio.client.v3.ui.feed.adapter.FeedAdapter
import ru.lorrevio.client.v3.ui.feed.adapter.FeedStreamsNestedAdapter
import ru.lorrevio.client.v3.ui.widgets.HorizontalPaddingItemDecoration
import unnamed.ScopeProvider

class StreamsItemViewHolder(
    private val binding: ItemFeedStreamsBinding,
    private val scopes: ScopeProvider,
    private val clickListener: FeedAdapter.StreamClickListener,
    private val themes: IThemes
) : RecyclerView.ViewHolder(binding.root) {

    val layoutManager = PhotoPublishLayoutManager(
        context = itemView.context,
        orientation = RecyclerView.HORIZONTAL,
        itemWidth = -1
    )

    /**
     * Doing the wiring inside the lazy initializer runs it once per holder; calling
     * addItemDecoration on every bind would stack extra padding.
     */
    private val adapter: FeedStreamsNestedAdapter by lazy {
        FeedStreamsNestedAdapter(
            itemView.context,
            scopes,
            clickListener,
            themes
        ).also {
            binding.streamList.layoutManager = layoutManager
            binding.streamList.adapter = it
            binding.streamList.itemAnimator = object : DefaultItemAnimator() {
                // After the default add handling, each newly added item also plays the horizontal
                // animation from resources.
                override fun onAddStarting(item: RecyclerView.ViewHolder?) {
                    super.onAddStarting(item)
                    val animation = AnimationUtils.loadAnimation(
                        itemView.context,
                        R.anim.item_animation_horizontal
                    )
                    item?.itemView?.startAnimation(animation)
                }
            }

            binding.streamList.addItemDecoration(
                HorizontalPaddingItemDecoration(
                    itemView.resources.getDimensionPixelSize(R.dimen.universal_content_padding)
                )
            )
        }
    }

    fun bind(
        streams: List<IStream>,
        totalCount: Int
    ) {
        // Scrolling first makes a recycled row start at the first stream instead of at the offset
        // of the list it showed before.
        binding.streamList.scrollToPosition(0)
        adapter.updateStreams(streams, totalCount)
    }
}
