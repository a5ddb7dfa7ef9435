/*
 * Feeds a RecyclerView with album photos, followed by one loading row when more can be loaded.
 * Each updateItems call wraps the list and flag in a new ItemsProvider, which answers counts, view
 * types and items by position. notifyDiffs compares the new provider with the current one through
 * DiffCallback and dispatches the changes. onCreateViewHolder picks a holder from the view type,
 * and only photo holders receive data. ItemOffsetDecoration sets grid margins on its own, from a
 * total count fixed when it is built.
 */
package ru.lorrevio.client.v3.ui.album.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemV3AlbumPhotoBinding
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v3.ui.album.adapter.holder.LoadMoreViewHolder
import ru.lorrevio.client.v3.ui.album.adapter.holder.PhotoViewHolder

class AlbumPhotoAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_LOAD_MORE = 0
        const val VIEW_TYPE_PHOTO = 1
    }

    private val inflater = LayoutInflater.from(context)
    private var itemProvider: ItemsProvider //Непосредственно объект, который позволяет управлять различными набороми данных для списка
    /**
     * Read only when a photo holder is created, so setting it later does not reach holders that
     * already exist.
     */
    var photoClickListener: PhotoClickListener? = null
    //Интерфейс для обработки клика на любую фотографию
    interface PhotoClickListener{
        fun onPhotoClick(photoId: Long)
        fun onRejectedPhotoClick()
        fun onPendingPhotoClick()
        fun onModerationPhotoClick()
    }

    init {
        // Starts empty with canLoadMore true, so the list shows a single loading row (itemCount 1)
        // until the first updateItems.
        itemProvider = ItemsProvider(emptyList(), true)
    }

    // применение новых различий и установка нового набора данных
    private fun notifyDiffs(newItemProvider: ItemsProvider) {
        // The callback must capture the old provider before it is replaced, or both sides of the
        // diff would be the new data. Updates are dispatched after the swap so getItemCount
        // already reports the new size when RecyclerView reacts.
        val diff = DiffCallback(newItemProvider, itemProvider)
        itemProvider = newItemProvider
        val result = DiffUtil.calculateDiff(diff)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = itemProvider.itemCount

    override fun getItemViewType(position: Int) = itemProvider.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row sits at position photos.size, so calling getItem for it would be out of
        // range.
        if (holder is PhotoViewHolder) {
            holder.bind(itemProvider.getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //Показывает индикатор загрузки
            VIEW_TYPE_LOAD_MORE -> {
                LoadMoreViewHolder(
                    inflater.inflate(
                        R.layout.item_v3_photos_loading_more,
                        parent,
                        false
                    )
                )
            }
            //Показывает фотографию
            VIEW_TYPE_PHOTO -> {
                PhotoViewHolder(
                    ItemV3AlbumPhotoBinding.inflate(inflater, parent, false),
                    photoClickListener
                )
            }
            else -> {
                val v = View(context)
                EmptyViewHolder(v)
            }
        }
    }

    // установка данных
    fun updateItems(items: List<IOmniAlbumPhoto>, canLoadMore: Boolean) {
        notifyDiffs(ItemsProvider(items, canLoadMore))
    }

    //ViewHolder для создания view, которая не показывает ничего
    inner class EmptyViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

    class ItemOffsetDecoration(val totalCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // For a view being removed this can be -1; since -1 % 2 is -1 in Kotlin, no branch
            // below matches and the offsets from super are kept.
            val adapterPosition = parent.getChildAdapterPosition(view)

            val space = view.context.resources.getDimensionPixelSize(R.dimen.universal_side_padding)
            val smallSpacing = view.context.resources.getDimensionPixelSize(R.dimen.encounters_trip_grid_item_spacing)

            // With totalCount 5, position 0 gets space on all sides, 1 and 3 get space left and
            // smallSpacing right, and 2 and 4 get the reverse. With totalCount 4, position 3 is
            // last and gets space on both sides.
            if (adapterPosition == 0) {
                //first item - full spacing
                outRect.set(space, space, space, space)
            } else {
                //last item in list, if "itemsCount" - even, then last item is half width, so - use full space
                if (adapterPosition == totalCount - 1 && totalCount % 2 == 0) {
                    outRect.set(space, 0, space, space)
                } else
                //odd items = left
                    if (adapterPosition % 2 == 1) {
                        outRect.set(space, 0, smallSpacing, space)
                    } else
                    //even items = right
                        if (adapterPosition % 2 == 0) {
                            outRect.set(smallSpacing, 0, space, space)
                        }
            }

        }

    }

    class DiffCallback(val newProvider: ItemsProvider,
                       val oldProvider: ItemsProvider) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldProvider.itemCount

        override fun getNewListSize(): Int = newProvider.itemCount

        /**
         * Loading rows always match each other, so the loading row is kept rather than removed and
         * re-added; photos match by photoId.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val typeOld = oldProvider.getItemViewType(oldItemPosition)
            val typeNew = newProvider.getItemViewType(newItemPosition)

            if (typeNew != typeOld) return false
            if (typeNew == VIEW_TYPE_PHOTO) {
                val old = oldProvider.getItem(oldItemPosition)
                val new = newProvider.getItem(newItemPosition)
                return old.photoId == new.photoId
            }
            return true
        }

        /**
         * Every matched item is reported as changed, so all kept rows are bound again with the new
         * photo objects.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

    }

    /**
     * Объект, который позволяет манипулировать нашим набором данных
     */
    class ItemsProvider(val photos: List<IOmniAlbumPhoto>,
                        val canLoadMore: Boolean) {

        fun getItem(position: Int): IOmniAlbumPhoto = photos[position]

        // если canLoadMore - true, то тип ViewHolder для последнего item - загрузка еще данных
        // в иных случаях всегда тип фото
        fun getItemViewType(position: Int) = if (canLoadMore) {
            // For 3 photos with canLoadMore true, itemCount is 4 and position 3 is the loading
            // row; with canLoadMore false, every position is a photo.
            if (position == photos.size) VIEW_TYPE_LOAD_MORE else VIEW_TYPE_PHOTO
        } else {
            VIEW_TYPE_PHOTO
        }


        val itemCount: Int
            get() = if (canLoadMore) photos.size + 1 else photos.size

    }

}
