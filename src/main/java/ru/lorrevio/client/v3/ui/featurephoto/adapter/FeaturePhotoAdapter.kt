/*
 * Shows featured photos as a list of photo cards followed by one button row, or as a single header
 * row when the list is empty. updatePhotos hands the new list to ListUpdater, which produces a
 * replacement FeaturePhotoDataHolder. The adapter reads item count, view types and photos from
 * whichever holder is current. Every row kind reports clicks to the same clickListener.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v3.ui.featurephoto.adapter.holder.ButtonViewHolder
import ru.lorrevio.client.v3.ui.featurephoto.adapter.holder.FeaturePhotoViewHolder
import ru.lorrevio.client.v3.ui.featurephoto.adapter.holder.HeaderViewHolder
import unnamed.ScopeProvider

/**
 * View type codes shared with FeaturePhotoDataHolder, which assigns them by position, and with
 * FeaturePhotoDiffCallback, which compares them.
 */
const val VIEW_TYPE_NO_PHOTOS = 1
const val VIEW_TYPE_PHOTO = 2
const val VIEW_TYPE_BUTTON = 3


class FeaturePhotoAdapter(
    context: Context,
    scopes: ScopeProvider,
    val clickListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Updates go through ListUpdater, which diffs the old and new holder via DataHolderCallback
     * and swaps dataHolder through setCurrent.
     */
    private val listUpdater: ListUpdater<FeaturePhotoDataHolder> = ListUpdater(scopes, this, DataHolderCallback())
    /**
     * Starts as the initial holder, which reports zero items, so the list stays empty until the
     * first updatePhotos result is applied.
     */
    private var dataHolder: FeaturePhotoDataHolder = FeaturePhotoDataHolder()

    override fun getItemCount(): Int {
        return dataHolder.getItemsCount()
    }

    override fun getItemViewType(position: Int): Int {
        return dataHolder.getViewTypeByListPosition(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class rather than view type, which works because onCreateViewHolder
        // maps each type to one class.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(clickListener)
            }
            is FeaturePhotoViewHolder -> {
                // Photos come first, so a photo row's position is also its index into photos; only
                // the card at position 0 shows the title.
                holder.bind(dataHolder.getPhotoItemByListPosition(position), position == 0, clickListener)
            }
            is ButtonViewHolder -> {
                holder.bind(clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the header and button codes, including VIEW_TYPE_PHOTO, inflates a
        // photo card.
        return when (viewType) {
            VIEW_TYPE_NO_PHOTOS -> {
                HeaderViewHolder(layoutInflater.inflate(R.layout.item_feature_photo_header, parent, false))
            }
            VIEW_TYPE_BUTTON -> {
                ButtonViewHolder(layoutInflater.inflate(R.layout.item_feature_button, parent, false))
            }
            else -> {
                FeaturePhotoViewHolder(layoutInflater.inflate(R.layout.item_feature_photo, parent, false))
            }
        }
    }

    fun updatePhotos(photos: List<FeaturedPhotos.Photo>) {
        // Returns a new non-initial holder, so even an empty list afterwards yields one header row
        // instead of nothing.
        listUpdater.scheduleUpdate { currentHolder ->
            currentHolder.mutatePhotos(photos)
        }
    }

    private inner class DataHolderCallback : ListUpdater.Callback<FeaturePhotoDataHolder> {

        override fun getCurrent(): FeaturePhotoDataHolder = dataHolder

        override fun setCurrent(newHolder: FeaturePhotoDataHolder) {
            dataHolder = newHolder
        }

        override fun createDiffCallback(
            oldHolder: FeaturePhotoDataHolder,
            newHolder: FeaturePhotoDataHolder
        ): DiffUtil.Callback =
            FeaturePhotoDiffCallback(oldHolder, newHolder)
    }
}
