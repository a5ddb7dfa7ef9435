/*
 * Supplies a card's photo URLs to a RecyclerView and loads each small square image with Glide,
 * using rounded corners. The selected photo is drawn inset by extra padding. Tapping a photo sets
 * selectedItemIndex, which rebinds every row so the highlight moves, and then reports the index
 * through onItemSelectedListener. Every position uses the same photo view type.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.support.utility.ImageTransform

class PhotosSectionAdapter(
        context: Context,
        cardItem: PhotoCardItem
) : RecyclerView.Adapter<PhotosSectionAdapter.BasePhotoItemViewHolder>() {

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val items: List<PhotoUrls> = cardItem.allPhotos

    /**
     * Unchanged values are ignored. A change rebinds all rows through notifyDataSetChanged, which
     * removes the padding from the old selection and adds it to the new one.
     */
    var selectedItemIndex = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var onItemSelectedListener: OnItemSelectedListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BasePhotoItemViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePhotoItemViewHolder {
        return when (viewType) {
            0 -> PhotoItemViewHolder(inflater.inflate(R.layout.encounters_photo_section_item, parent, false))
            else -> EmptyViewHolder()
        }
    }

    /**
     * Every position reports type 0, so onCreateViewHolder always takes its first branch.
     */
    override fun getItemViewType(position: Int) = 0

    inner class PhotoItemViewHolder(
            rootView: View?
    ) : BasePhotoItemViewHolder(rootView) {
        override fun bind(position: Int, item: PhotoUrls?) {
            val context = itemView?.context

            // Only the selected position is inset by the padding dimension; every other row gets
            // 0. When there is no context, the padding also falls back to 0.
            val selectedPadding =
                    if (position == selectedItemIndex) {
                        context?.resources?.getDimensionPixelSize(R.dimen.encounters_info_block_photo_padding)
                                ?: 0
                    } else {
                        0
                    }
            val squareCorners =
                    context?.resources?.getDimensionPixelSize(R.dimen.encounters_info_block_photo_corners) ?: 0
            itemView.findViewById<ImageView>(R.id.photo).setPadding(
                    selectedPadding, selectedPadding, selectedPadding, selectedPadding
            )

            Glide.with(context!!)
                    .load(item?.squareSmall)
                    .transform(ImageTransform.createRoundedCornersTransformation(squareCorners))
                    .apply {
                        // This runs while the request is being built, before into, and cancels any
                        // earlier Glide load on this recycled ImageView.
                        Glide.with(context!!).clear(itemView.findViewById<ImageView>(R.id.photo))
                    }
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(itemView.findViewById<ImageView>(R.id.photo))


            // The position is captured at bind time. Because the index is set before the listener
            // fires, the listener sees rows that are already being redrawn with the new selection.
            itemView.findViewById<ImageView>(R.id.photo).setOnClickListener {
                selectedItemIndex = position
                onItemSelectedListener?.onItemSelected(position)
            }
        }

    }

    private inner class EmptyViewHolder : BasePhotoItemViewHolder(null) {

        override fun bind(position: Int, item: PhotoUrls?) {
            TODO("not implemented")
        }

    }

    /**
     * Items are nullable PhotoUrls. A null item passes null to Glide's load.
     */
    abstract class BasePhotoItemViewHolder(
            rootView: View?
    ) : BaseGenericViewHolder<PhotoUrls?>(rootView)

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }
}
