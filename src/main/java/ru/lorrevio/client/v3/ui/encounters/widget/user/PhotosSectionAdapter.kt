/*
 * Shows a user's photos as a row of rounded thumbnails and marks one of them as selected. The
 * adapter takes the photo list from the user info when it is built and keeps the selected index.
 * Each holder reads that index while binding and writes it on click. Changing the index rebinds
 * every row, so the old and new selection both redraw, and the listener then gets the clicked
 * position.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.EncountersPhotoSectionItemBinding
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import unnamed.ImageTransforms
import unnamed.getViewHolderContext
import unnamed.GlideOptions

class PhotosSectionAdapter(context: Context, info: UserInfoView.UserInfo) : RecyclerView.Adapter<PhotosSectionAdapter.BasePhotoItemViewHolder>() {

    val items: List<IPhotoUrlsFull> = info.photos
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Starts at the first photo. Assigning the current value does nothing. A new value rebinds all
     * rows, not just the two that changed.
     */
    var selectedItemIndex: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    var onItemSelectedListener: OnItemSelectedListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BasePhotoItemViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePhotoItemViewHolder {
        val itemViewBinding = EncountersPhotoSectionItemBinding.inflate(inflater, parent, false)
        return PhotoItemViewHolder(itemViewBinding)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Inner so that bind can read and set the adapter's selectedItemIndex and reach its listener.
     */
    inner class PhotoItemViewHolder(
        private val binding: EncountersPhotoSectionItemBinding
    ) : BasePhotoItemViewHolder(binding.root) {

        override fun bind(position: Int, item: IPhotoUrlsFull?) {
            // Only the selected photo gets padding, which insets the image to mark it. Every other
            // row is reset to zero because holders are reused across positions.
            var paddingPx = 0
            if (position == selectedItemIndex) {
                paddingPx = getViewHolderContext().resources.getDimensionPixelSize(R.dimen.encounters_info_block_photo_padding)
            }

            val corners = getViewHolderContext().resources.getDimensionPixelSize(R.dimen.encounters_info_block_photo_corners)

            binding.photo.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            val request = Glide.with(getViewHolderContext()).load(item?.squareSmall).transform(ImageTransforms.createRoundedCorners(corners))
            // Clears any earlier request on this recycled view before the new load starts.
            Glide.with(getViewHolderContext()).clear(binding.photo)
            request.diskCacheStrategy(GlideOptions.CACHE_STRATEGY).into(binding.photo)

            // The listener fires on every click, even when the position was already selected and
            // the setter skipped the rebind.
            binding.photo.setOnClickListener {
                selectedItemIndex = position
                onItemSelectedListener?.onItemSelected(position)
            }
        }
    }

    abstract class BasePhotoItemViewHolder(rootView: View) : BaseGenericViewHolder<IPhotoUrlsFull>(rootView)
}
