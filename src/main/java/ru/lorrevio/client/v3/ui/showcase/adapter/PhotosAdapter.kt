/*
 * Shows featured photos as square cells and keeps one selected position. Each cell's size is
 * worked out when its holder is created, from the parent's width. Each bind loads the photo URL
 * through Glide, with a spinner shown until the load ends. A tap changes the selection and reports
 * the photo id to photoSelected. selectPhoto changes it from outside without calling the callback.
 * Both redraw every item so the old and new cells update.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import ru.mail.love.R
import ru.lorrevio.client.databinding.UniversalPhotoItemBinding
import ru.lorrevio.client.v2.view.context

import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.IFeaturedPhotosShowcase.FeaturedPhoto
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotosAdapter(
        private val photos: List<FeaturedPhoto>,
        private val showcaseWidth: Int = 0,
        private val photoSelected: (photoId: Long) -> Unit
): RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder>() {

    /**
     * Index into photos of the highlighted item; it starts at 0, so the first photo shows as
     * selected before any tap or selectPhoto call.
     */
    var selectedPos = 0
        private set

    /**
     * Subtracts twice the item margin from the parent width, adds back one side padding and
     * divides by 2.5; for example a 1000 px parent with 8 px margins and 16 px padding gives (1000
     * - 16 + 16) / 2.5 = 400 px.
     */
    private fun calcItemSize(res: Resources, parentWidth: Int): Double {
        val spacing = res.getDimensionPixelSize(R.dimen.universal_side_padding)
        val spacingSide = res.getDimensionPixelSize(R.dimen.universal_photo_item_margin) * 2
        return (parentWidth - spacingSide + spacing) / 2.5
    }

    override fun getItemCount() = photos.size

    /**
     * A null id, an id not in photos, or the position already selected changes nothing; only the
     * first photo with a matching id is used.
     */
    fun selectPhoto(photoId: Long?) {
        if (photoId != null) {
            var pos = -1
            for ((i, photo) in photos.withIndex()) {
                if (photoId == photo.id) {
                    pos = i
                    break
                }
            }

            if (pos >= 0 && selectedPos != pos) {
                selectedPos = pos
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        holder.bind(photo)
        holder.itemView.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        //create view holder to hold reference
        val binding = UniversalPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        // Before the parent has been measured its measured width is 0, so the width passed to the
        // constructor is used instead.
        val parentWidth = if (parent.measuredWidth == 0) showcaseWidth else parent.measuredWidth
        val res = parent.context.resources
        val itemWidth = calcItemSize(res, parentWidth).toInt()
        // Width and height get the same value, so every cell is square.
        binding.root.layoutParams.width = itemWidth
        binding.root.layoutParams.height = itemWidth
        val vh = PhotoViewHolder(binding)

        binding.photoContainer.setOnClickListener {
            // layoutPosition is read at tap time rather than captured here, because this holder is
            // reused for other positions.
            selectedPos = vh.layoutPosition
            photoSelected(photos[selectedPos].id)
            notifyDataSetChanged()
        }

        binding.progressBar.visibility = View.VISIBLE
        return vh
    }


    inner class PhotoViewHolder(
            private val binding: UniversalPhotoItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Returning false lets Glide go on to put the loaded or error drawable into the target;
         * the listener only hides the spinner.
         */
        private fun createPhotoLoadListener() =
                object: RequestListener<Drawable> {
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

        fun bind(photo: FeaturedPhoto) {
            // Shown again on every bind because a recycled holder may still have it hidden by the
            // previous photo's load.
            binding.progressBar.visibility = View.VISIBLE
            Glide.with(context)
                    .load(photo.url)
                    .listener(createPhotoLoadListener())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.photoImage)
        }
    }

}
