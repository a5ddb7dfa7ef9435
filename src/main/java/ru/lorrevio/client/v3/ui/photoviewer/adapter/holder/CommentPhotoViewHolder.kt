/*
 * Shows the photo at the top of the comments list. Glide loads the huge image with rounded
 * corners, and the progress bar is hidden when the load ends, whether it succeeds or fails. A zoom
 * helper is attached to the image view only while the activity can still be reached. The activity
 * is held weakly, so the holder never keeps it alive.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import java.lang.ref.WeakReference

import ru.lorrevio.client.databinding.ItemCommentPhotoBinding
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.ImageTransforms
import unnamed.ZoomBuilder
import unnamed.ZoomStateListener

class CommentPhotoViewHolder(
    private val binding: ItemCommentPhotoBinding,
    private val activityRef: WeakReference<Activity?>,
    private val clickListener: PhotoCommentsAdapter.CommentActionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The verified badge is shown for verified photos and hidden otherwise.
     */
    fun bind(photoToShow: IOmniAlbumPhoto) {
        binding.apply {
            if (photoToShow.verified) {
                status.showView()
            } else {
                status.hideView()
            }
            // Both callbacks only hide the progress bar. Returning false lets Glide go on to set
            // the image or error drawable on the target itself.
            val listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.hideView()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.hideView()
                    return false
                }
            }

            Glide.with(itemView.context)
                .load(photoToShow.urls?.huge)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(ImageTransforms.createRoundedCorners(RADIUS))
                .into(photo)

            // If the activity has already been collected, the zoom setup is skipped and the photo
            // shows without it.
            val activity = activityRef.get()
            if (activity != null) {
                ZoomBuilder.Builder(activity)
                    .target(photo)
                    .interpolator(OvershootInterpolator())
                    .onClick {
                    }
                    .stateListener(PhotoOverlayListener())
                    .enabled(false)
                    .start()
            }
        }
    }

    class PhotoOverlayListener : ZoomStateListener {
        override fun onZoomIn(view: View) {
        }

        override fun onZoomOut(view: View) {
        }
    }


    companion object {

        /**
         * Passed to ImageTransforms.createRoundedCorners as the corner radius of the photo.
         */
        private const val RADIUS = 10
    }
}
