/*
 * Backs the chat photo-attach grid: an "add photo" tile at position 0, one tile per photo, and,
 * when more can be loaded, a trailing item whose binding asks the listener for more. ItemsProvider
 * is a fixed snapshot that maps positions to view types and photos. updatePhotos wraps each new
 * list in a snapshot, and notifyDiffs swaps it in and sends DiffUtil updates. Selection state is
 * read from AttachPhotoSelectionBridge on every bind and tap. Glide loads each thumbnail with
 * rounded corners and hides its progress bar when the load ends.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemChatAttachPhotoLoadBinding
import ru.lorrevio.client.databinding.ItemLoadMoreBinding
import ru.lorrevio.client.databinding.SocialPhotoItemBinding
import ru.lorrevio.client.model.api.IPhoto

import ru.lorrevio.client.v3.ui.chat.photo.AttachPhotoListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.ImageTransforms
import unnamed.ListUtils
import unnamed.Logger

class AttachPhotoAdapter(
    private val context: Context,
    private val selectionBridge: AttachPhotoSelectionBridge,
    private val listener: AttachPhotoListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * The initial snapshot has no photos and no load-more item, so the adapter starts with a
     * single item, the "add photo" tile.
     */
    private var itemsProvider = ItemsProvider(ListUtils.emptyList(), false)

    inner class PhotoViewHolder(
        private val binding: SocialPhotoItemBinding,
        private val listener: AttachPhotoListener
    ) : RecyclerView.ViewHolder(binding.root) {
        private var roundedCornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.universal_rounded_corner_radius)

        private fun bindSelection(data: IPhoto) {
            // The checkbox shows as checked only when the bridge reports this photo's id as
            // selected; every other case shows it unchecked.
            binding.choosenIndicator.setImageResource(
                when {
                    selectionBridge.isSelected(data.id) -> R.drawable.ic_checkbox_on
                    selectionBridge.isSelectionAllowed() -> R.drawable.ic_checkbox_off
                    else -> R.drawable.ic_checkbox_off
                }
            )
        }

        // Both callbacks return false, so Glide still sets the loaded image or the error drawable
        // on the target itself; the listener only hides the spinner.
        private fun createPhotoLoadListener() = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.visibility = View.GONE
                return false
            }
        }

        private fun handleSelection(photo: IPhoto) {
            // A tap goes to the listener when a new selection is allowed or the photo is already
            // selected, so a selected photo stays tappable even when no more can be picked.
            if (selectionBridge.isSelectionAllowed() || selectionBridge.isSelected(photo.id)) {
                listener.onPhotoSelected(photo)
            }
            // Redraws the checkbox from the bridge right after the listener returns, whether or
            // not the tap was forwarded.
            bindSelection(photo)
        }

        fun bind(data: IPhoto) {
            bindSelection(data)
            Glide.with(context)
                .load(data.squarePhotoUrl)
                .transform(ImageTransforms.createRoundedCorners(roundedCornerRadius) as BitmapTransformation)
                .addListener(createPhotoLoadListener())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_list_no_photo)
                .into(binding.photo)
            // The handler is replaced on each bind so it captures the photo now shown, not one
            // from an earlier use of the holder.
            itemView.setOnClickListener { handleSelection(data) }
        }
    }

    class LoadPhotoViewHolder(
        private val binding: ItemChatAttachPhotoLoadBinding,
        private val listener: AttachPhotoListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once in init because this tile carries no per-position data.
            itemView.setOnClickListener { listener.onAddPhotoClick() }
        }
    }

    class LoadMoreViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemsProvider(val photos: List<IPhoto>, val canLoadMore: Boolean) {
        /**
         * One slot for the "add photo" tile plus one for the load-more item when present: 3 photos
         * with canLoadMore give 2, so the count is 5.
         */
        fun getHeaderCount() = if (canLoadMore) 2 else 1

        /**
         * Subtracts the "add photo" tile at position 0; only valid for positions of type 2. With 3
         * photos, positions 1 to 3 map to indices 0 to 2.
         */
        fun getPhoto(position: Int) = photos[position - 1]

        // 0 - "load more" item, 1 - "add photo" item, 2 - photo
        fun getViewType(position: Int) = when {
            // The load-more test runs first, so it owns the last position. With no photos and
            // canLoadMore, position 0 is type 1 and position 1 is type 0.
            canLoadMore && position == getItemCount() - 1 -> 0
            position == 0 -> 1
            else -> 2
        }

        fun getItemCount() = photos.size + getHeaderCount()
    }

    /**
     * Takes the new snapshot first and the old one second; notifyDiffs passes them in that order.
     */
    class PhotosDiffCallback(
        private val newProvider: ItemsProvider,
        private val oldProvider: ItemsProvider
    ) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldViewType = oldProvider.getViewType(oldItemPosition)
            val newViewType = newProvider.getViewType(newItemPosition)

            if (oldViewType != newViewType) {
                return false
            }

            // Photo rows match on URL and name; the id is left to areItemsTheSame. Rows of the
            // other types are equal whenever their types match.
            if (newViewType == 2) {
                val oldPhoto = oldProvider.getPhoto(oldItemPosition)
                val newPhoto = newProvider.getPhoto(newItemPosition)
                return oldPhoto.squarePhotoUrl == newPhoto.squarePhotoUrl &&
                        oldPhoto.name == newPhoto.name
            }
            return true
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldViewType = oldProvider.getViewType(oldItemPosition)
            val newViewType = newProvider.getViewType(newItemPosition)

            if (oldViewType != newViewType) {
                // Невозможно провести сравнение на одной позиции, если типы разные
                return false
            }

            // Photo rows are the same item only when their ids match; the header and load-more
            // rows match on type alone.
            if (oldViewType == 2) {
                val oldItem = oldProvider.getPhoto(oldItemPosition)
                val newItem = newProvider.getPhoto(newItemPosition)
                if (oldItem.id != newItem.id) {
                    return false
                }
            }

            return true
        }

        override fun getNewListSize(): Int = newProvider.getItemCount()

        override fun getOldListSize(): Int = oldProvider.getItemCount()
    }

    override fun getItemCount(): Int = itemsProvider.getItemCount()

    override fun getItemViewType(position: Int): Int = itemsProvider.getViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(itemsProvider.getPhoto(position))
            is LoadMoreViewHolder -> {
                // Binding the load-more row requests more photos, so each time it is bound, for
                // example when scrolled into view again, the request is made again.
                listener.loadMore()
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> LoadPhotoViewHolder(
                ItemChatAttachPhotoLoadBinding.inflate(inflater, parent, false),
                listener
            )
            0 -> LoadMoreViewHolder(
                ItemLoadMoreBinding.inflate(inflater, parent, false)
            )
            2 -> PhotoViewHolder(
                SocialPhotoItemBinding.inflate(inflater, parent, false),
                listener
            )
            else -> {
                // An unknown type is logged and gets an empty placeholder holder, which
                // onBindViewHolder ignores through its else branch.
                Logger.e(this, "wrong view type")
                return object : RecyclerView.ViewHolder(View(context)) {}
            }
        }
    }

    private fun notifyDiffs(newProvider: ItemsProvider) {
        val oldProvider = itemsProvider
        // The snapshot is swapped before the updates are dispatched, so getItemCount and
        // getItemViewType already describe the new list when RecyclerView applies them.
        itemsProvider = newProvider
        val diffCallback = PhotosDiffCallback(newProvider, oldProvider)
        // calculateDiff runs synchronously on the calling thread, and dispatchUpdatesTo notifies
        // the adapter right after.
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }

    fun updatePhotos(photos: List<IPhoto>, canLoadMore: Boolean) {
        // Callers pass the full current list each time, since the new snapshot replaces the old
        // one completely.
        notifyDiffs(ItemsProvider(photos, canLoadMore))
    }
}
