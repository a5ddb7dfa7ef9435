/*
 * Shows one album photo in a grid cell and routes taps on it to the adapter's click listener. bind
 * starts an asynchronous image load whose callbacks switch the progress and placeholder views. It
 * then sets badge icons from the photo flags and lets the moderation status override them. The
 * click handler is set on every bind and picks the listener method from that same status.
 */
package ru.lorrevio.client.v3.ui.album.adapter.holder

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemV3AlbumPhotoBinding
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.album.adapter.AlbumPhotoAdapter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.Logger
import unnamed.ImageCacheStrategy

class PhotoViewHolder(
        private val binding: ItemV3AlbumPhotoBinding,
        private val photoListener: AlbumPhotoAdapter.PhotoClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    private fun showStatusIcon(@DrawableRes resourceId: Int){
        with(binding){
            photoStatus.setImageResource(resourceId)
            photoStatus.show()
        }
    }

    fun bind(photo: IOmniAlbumPhoto) {
        // Loading into the same ImageView again replaces the earlier request, so a recycled holder
        // does not receive the previous photo.
        Glide.with(itemView.context)
                .load(photo.urls.huge)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry on with its own failure handling for the
                    // target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        Logger.e(this, "Can't load photo")
                        binding.progressBar.hide()
                        binding.noPhoto.show()
                        return false
                    }

                    // Also hides the placeholder, which a recycled holder may still show from an
                    // earlier failed load.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.progressBar.hide()
                        binding.noPhoto.hide()
                        return false
                    }
                })
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .into(binding.photo)

        with(binding) {

            // These flags set the baseline; the moderation branch may hide the portrait and
            // verified icons again but never touches the main icon.
            if (photo.portrait) { portraitPhotoIcon.show() } else { portraitPhotoIcon.hide() }
            if (photo.verified) { verifiedPhotoIcon.show() } else { verifiedPhotoIcon.hide() }
            if (photo.main) { mainPhotoIcon.show() } else { mainPhotoIcon.hide() }

            // Rejected, pending, and approved-but-pending photos show a status icon without
            // portrait or verified badges. An approved photo that is not pending hides the status
            // icon, and any other status changes nothing here.
            when (photo.moderationStatus) {
                OmniPhotoModerationStatus.REJECTED -> {
                    showStatusIcon(R.drawable.ic_ban_normal)
                    portraitPhotoIcon.hide()
                    verifiedPhotoIcon.hide()
                }
                OmniPhotoModerationStatus.PENDING -> {
                    showStatusIcon(R.drawable.ic_moderation_norm)
                    portraitPhotoIcon.hide()
                    verifiedPhotoIcon.hide()
                }
                OmniPhotoModerationStatus.APPROVED -> {
                    if (photo.pending) {
                        showStatusIcon(R.drawable.ic_clock_norm)
                        portraitPhotoIcon.hide()
                        verifiedPhotoIcon.hide()
                    } else {
                        photoStatus.hide()
                    }
                }
                else -> {}
            }

            // The lambda captures this photo and is replaced on each bind. Only an approved photo
            // that is not pending passes its id, and a null listener makes the tap do nothing.
            binding.photo.setOnClickListener {
                when (photo.moderationStatus) {
                    OmniPhotoModerationStatus.REJECTED ->
                        photoListener?.onRejectedPhotoClick()
                    OmniPhotoModerationStatus.PENDING ->
                        photoListener?.onModerationPhotoClick()
                    OmniPhotoModerationStatus.APPROVED ->
                        if (photo.pending) {
                            photoListener?.onPendingPhotoClick()
                        } else {
                            photoListener?.onPhotoClick(photo.photoId)
                        }
                    else -> {}
                }
            }
        }

    }

}
