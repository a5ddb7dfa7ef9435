/*
 * Shows a user's photos in a RecyclerView in which one photo, the one at selectedPosition, is
 * marked by extra padding. selectedPosition starts at 0 and is read by every holder during bind.
 * Tapping a photo makes it the selected one through setSelectedPosition, which redraws all rows,
 * and then reports the position to the optional OnPhotoClickListener.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import unnamed.BaseViewHolder
import unnamed.GlideOptions
import unnamed.ImageTransforms
import unnamed.ItemPhotoBinding
import unnamed.getViewHolderContext

class UserInfoPhotosAdapter(
    context: Context,
    info: UserInfoView.UserInfo
) : RecyclerView.Adapter<UserInfoPhotosAdapter.PhotoViewHolderBase>()
{
    private val photos: List<IPhotoUrlsFull> = info.photos
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var selectedPosition = 0
    private var clickListener: OnPhotoClickListener? = null

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolderBase, position: Int) {
        holder.bind(position, photos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolderBase {
        return PhotoViewHolder(ItemPhotoBinding.inflate(inflater, parent, false))
    }

    fun getClickListener(): OnPhotoClickListener? {
        return clickListener
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Установка слушателя нажатий на фотографии
     */
    fun setClickListener(listener: OnPhotoClickListener?) {
        clickListener = listener
    }

    /**
     * Отметить что находится в фокусе
     */
    fun setSelectedPosition(pos: Int) {
        // Skips the refresh when the position is unchanged; otherwise notifyDataSetChanged rebinds
        // every row, because both the old and the new selection change their padding.
        if (selectedPosition != pos) {
            selectedPosition = pos
            notifyDataSetChanged()
        }
    }

    /**
     * Обработчик нажатий
     */
    interface OnPhotoClickListener {
        fun onPhotoClick(position: Int)
    }

    inner class PhotoViewHolder(val binding: ItemPhotoBinding) :
        PhotoViewHolderBase(binding.root) {

        override fun bind(position: Int, item: IPhotoUrlsFull?) {
            // Для выделенного элемента делаем отступы
            val padding = if (position == selectedPosition) {
                getViewHolderContext().resources.getDimensionPixelSize(R.dimen.encounters_info_block_photo_padding)
            } else 0
            val corners = getViewHolderContext().resources.getDimensionPixelSize(R.dimen.encounters_info_block_photo_corners)
            // Padding is set on every bind, including 0 for unselected rows, so a recycled view
            // never keeps the padding of an earlier selection.
            binding.photo.setPadding(padding, padding, padding, padding)

            val request = Glide.with(getViewHolderContext())
                .load(item?.squareSmall)
                .transform(ImageTransforms.createRoundedCorners(corners))
            // Clears any request still attached to this recycled ImageView before starting the new
            // one, so an earlier photo cannot land in it.
            Glide.with(getViewHolderContext()).clear(binding.photo)
            request
                .diskCacheStrategy(GlideOptions.CACHE_STRATEGY)
                .into(binding.photo)

            // The lambda captures the position from this bind; each selection change rebinds all
            // rows, so the captured value is refreshed.
            binding.photo.setOnClickListener { onPhotoClick(position, it) }
        }

        private fun onPhotoClick(position: Int, v: View) {
            // The selection is updated before the listener runs, so the listener already sees the
            // new value through getSelectedPosition.
            setSelectedPosition(position)
            clickListener?.onPhotoClick(position)
        }
    }

    abstract class PhotoViewHolderBase(rootView: View) : BaseViewHolder<IPhotoUrlsFull>(rootView)
}
