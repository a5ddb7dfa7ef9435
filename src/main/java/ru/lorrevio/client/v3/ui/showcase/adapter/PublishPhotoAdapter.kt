/*
 * Shows featured photos with one selected position, loading each image by URL through Glide with a
 * progress bar over it until the request ends. Cells keep the size set in their layout. A tap
 * records the position, reports the photo id to photoSelected and redraws all items. selectPhoto
 * moves the selection from outside without calling photoSelected.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import ru.lorrevio.client.databinding.PublishPhotoItemBinding
import ru.lorrevio.client.v2.view.context

import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.IFeaturedPhotosShowcase.FeaturedPhoto
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PublishPhotoAdapter(
        private val photos: List<FeaturedPhoto>,
        private val photoSelected: (photoId: Long) -> Unit
): RecyclerView.Adapter<PublishPhotoAdapter.PhotoViewHolder>() {

    /**
     * Starts at 0, so the first photo is highlighted until the selection changes.
     */
    var selectedPos = 0
        private set

    override fun getItemCount() = photos.size

    /**
     * Ignores null ids, ids absent from photos and the position already selected; otherwise the
     * first matching index becomes selected and all items are redrawn.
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
        val binding = PublishPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        val vh = PhotoViewHolder(binding)

        binding.photoContainer.setOnClickListener {
            // layoutPosition is read when tapped, since the holder may have been rebound to
            // another photo after it was created.
            selectedPos = vh.layoutPosition
            photoSelected(photos[selectedPos].id)
            notifyDataSetChanged()
        }

        binding.progressBar.visibility = View.VISIBLE
        return vh
    }


    inner class PhotoViewHolder(
            private val binding: PublishPhotoItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Both callbacks only hide the progress bar and return false, which leaves Glide to put
         * the loaded or error drawable into the ImageView itself.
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
            // Reset to visible on every bind because a reused holder may still have it hidden by
            // the previous load; DiskCacheStrategy.DATA keeps the downloaded source data on disk.
            binding.progressBar.visibility = View.VISIBLE
            Glide.with(context)
                    .load(photo.url)
                    .listener(createPhotoLoadListener())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.photoImage)
        }
    }

}
