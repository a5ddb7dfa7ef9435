/*
 * Feeds a RecyclerView grid of photo cells from a PhotoChooserState. The grid may end with one
 * loading cell. updateState swaps the state and rebinds every item. photoSize sets each cell's
 * square size when a holder is created and again at every bind, so changing it later resizes
 * holders that already exist. Photo holders show an UploadPhoto, send taps on the photo and on the
 * indicator to the two callbacks, and then redraw the indicator from selectionBridge. Binding the
 * loading cell calls onLoadMoreBind.
 */
package ru.lorrevio.client.v3.ui.content.choosephoto

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemPhotoChooseBinding
import ru.lorrevio.client.databinding.RvItemSearchLoadingBinding
import ru.lorrevio.client.v3.ui.content.adapter.selection.PhotoSelectionBridge
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.PhotoChooserState

class ChoosePhotoAdapter(
    context: Context,
    initState: PhotoChooserState,
    private val selectionBridge: PhotoSelectionBridge,
    private val onPhotoClick: (UploadPhoto) -> Unit,
    private val onPhotoSelected: (UploadPhoto) -> Unit,
    private val onLoadMoreBind: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Read when a holder is created and when it is bound, as the width and height of each photo
     * cell. The default -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    var photoSize: Int = -1
        set(value) {
            field = value
            // Rebinds all items so onBindViewHolder applies the new size to holders that were
            // created with the old one.
            notifyDataSetChanged()
        }

    private var state: PhotoChooserState = initState

    override fun getItemCount(): Int {
        // Counts the photos from state.b() plus one trailing loader cell when state.a() is true;
        // for example, 10 photos with a() true gives 11 items, and position 10 is the loader.
        return state.b().size + if (state.a()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position past the photo list is the loader. When a() is false no such position
            // exists, because getItemCount stops at the list size.
            position < state.b().size -> VIEW_TYPE_PHOTO
            else -> VIEW_TYPE_LOADER
        }
    }

    /**
     * True only at the loader position, that is, when position is at least state.b().size.
     */
    fun isFullSpanItem(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a PhotoViewHolder is the loader, and binding it calls
        // onLoadMoreBind. This happens each time the loader is rebound while present, for example
        // after every updateState or photoSize change.
        when (holder) {
            is PhotoViewHolder -> {
                // The size is reapplied on every bind because photoSize may have changed since
                // this holder was created. The params object is assigned back so the view requests
                // a new layout.
                with(holder.itemView.layoutParams) {
                    width = photoSize
                    height = photoSize
                    holder.itemView.layoutParams = this
                }
                holder.bind(state.b()[position])
            }
            else -> onLoadMoreBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VIEW_TYPE_PHOTO yields a photo holder; every other type becomes a loader.
        return if (viewType == VIEW_TYPE_PHOTO) {
            PhotoViewHolder(
                ItemPhotoChooseBinding.inflate(layoutInflater, parent, false),
                photoSize,
                selectionBridge,
                onPhotoClick,
                onPhotoSelected
            )
        } else
            LoadingViewHolder(
                RvItemSearchLoadingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            )
    }

    /**
     * Replaces the whole state and rebinds every item without computing a diff, so no per-item
     * change animations run.
     */
    fun updateState(state: PhotoChooserState) {
        this.state = state
        notifyDataSetChanged()
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.spanSize
            itemView.layoutParams = layoutParams
        }
    }

    class PhotoViewHolder(
        private val binding: ItemPhotoChooseBinding,
        size: Int,
        private val selectionBridge: PhotoSelectionBridge,
        private val onPhotoClick: (UploadPhoto) -> Unit,
        private val onPhotoSelected: (UploadPhoto) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Applies the photoSize that was current at creation; onBindViewHolder overwrites it on
         * each bind.
         */
        init {
            with(itemView.layoutParams as ViewGroup.LayoutParams) {
                width = size
                height = size
                itemView.layoutParams = this
            }
        }

        /**
         * A new listener is built on each bind. Both callbacks only hide the progress bar and
         * return false, which leaves Glide to put the image or its error drawable on the target as
         * usual.
         */
        fun createPhotoLoadListener(): RequestListener<Drawable> {
            return object : RequestListener<Drawable> {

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
        }

        fun bind(uploadPhoto: UploadPhoto) {

            // The checkbox is set first so a recycled holder does not keep the previous photo's
            // selection icon while the new image loads.
            updateCheckbox(uploadPhoto)

            // Loads uploadPhoto.c() through this Glide chain, passing the listener above and, in
            // the last call, binding.photo.
            Glide.t(itemView.context)
                .s(uploadPhoto.c())
                .D0(createPhotoLoadListener())
                .B0(binding.photo)

            // Listeners are replaced on every bind so they capture the current uploadPhoto rather
            // than one from an earlier position of a recycled holder.
            binding.choosenIndicator.setOnClickListener { selectPhoto(uploadPhoto) }
            binding.photo.setOnClickListener {
                onPhotoClick(uploadPhoto)
                // Redraws the indicator after onPhotoClick, since that callback may change what
                // selectionBridge.e reports.
                updateCheckbox(uploadPhoto)
            }
        }

        fun updateCheckbox(uploadPhoto: UploadPhoto) {
            // Shows the checked icon when selectionBridge.e returns true for this photo, otherwise
            // the disabled-off icon.
            if (selectionBridge.e(uploadPhoto))
                binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_on)
            else
                binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_disabled_off)
        }

        /**
         * The callback runs before the redraw so the icon shows the selection state after the
         * change.
         */
        fun selectPhoto(uploadPhoto: UploadPhoto) {
            onPhotoSelected(uploadPhoto)
            updateCheckbox(uploadPhoto)
        }

    }

    companion object {
        private const val VIEW_TYPE_PHOTO = 1
        private const val VIEW_TYPE_LOADER = 2
    }
}
