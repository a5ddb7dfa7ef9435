/*
 * Shows one full-screen photo page. It loads the image with Glide and hides the progress animation
 * once the image arrives. It then either sets up zoom and click handling on the photo or covers it
 * with a shadow. The zoomActionStarted flag is shared between the overlay touch listener and the
 * zoom state callbacks, so swipe gestures are held back while a zoom is in progress. Photo clicks
 * and zoom start and end go to the optional PhotoActionListener.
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
import ru.lorrevio.client.databinding.PhotoviewPhotoItemBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoAdapter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.Logger
import unnamed.Logger2
import ru.lorrevio.client.v2.view.support.view.PhotoItem
import unnamed.PhotoSwipeListener
import unnamed.ZoomBuilder
import unnamed.ZoomStateListener
import unnamed.tt2

internal class PhotoViewHolder(private val binding: PhotoviewPhotoItemBinding,
                               private val isSelfAccount: Boolean,
                               private val activityRef: WeakReference<Activity>,
                               private val photoListener: PhotoAdapter.PhotoActionListener?,
                               private val swipeListener: PhotoSwipeListener?
) : RecyclerView.ViewHolder(binding.root) {

    var zoomActionStarted = false

    init {
        // Every touch on the overlay is forwarded to the photo and consumed. The swipe listener
        // also sees it, but only while no zoom is in progress.
        binding.overlayLayout.setOnTouchListener { _, motionEvent ->
            if (!zoomActionStarted) {
                swipeListener?.onTouch(binding.root, motionEvent)
            }
            binding.photo.dispatchTouchEvent(motionEvent)
            true
        }
    }

    val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            Logger.warn(this, "Failed to load User Photo Resource: $model")
            e?.let { Logger.error(this, e) }
            // Both callbacks return false, which lets Glide go on with its default handling of the
            // target. On failure the progress animation stays visible, because only
            // onResourceReady hides it.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            Logger2.info(PhotoAdapter.logTag(), "Photo has been loaded")
            showContent()
            return false
        }
    }

    private fun showContent() {
        binding.pageProgress.progressAnim.hide()
    }

    private fun showNormal() {
        binding.shadow.hide()
        // The click callback reaches the listener only while the shadow is GONE, which is how
        // showNormal leaves it.
        ZoomBuilder.Builder(activityRef.get())
                .target(binding.photo)
                .interpolator(OvershootInterpolator())
                .onClick { _ ->
                    if(binding.shadow.visibility == View.GONE )
                        photoListener?.onPhotoClick()
                }
                .setStateListener(object : ZoomStateListener {
                    override fun onZoomStart(view: View) {
                        zoomActionStarted = true
                        photoListener?.onZoomStart()
                    }

                    override fun onZoomEnd(view: View) {
                        zoomActionStarted = false
                        photoListener?.onZoomEnd()
                    }
                })
                .zoomable(false)
                .attach()
    }

    private fun showShadow() {
        binding.shadow.show()
        // A later showNormal does not remove this root listener, so the VISIBLE check keeps it
        // silent once the shadow is hidden.
        binding.root.setOnClickListener { _ ->
            if(binding.shadow.visibility == View.VISIBLE ) photoListener?.onPhotoClick()
            }
    }

    fun bind(photo: PhotoItem) {

        Glide.with(itemView.context)
                .load(photo.url)
                .D0(listener)
                .i(tt2.c)
                .into(binding.photo)

        // A known moderation status decides on its own: APPROVED shows the photo normally and any
        // other status shades it. Without a status, the owner's own account sees the shadow and
        // everyone else sees the photo normally.
        if (photo.moderationStatus != null) {
            if (photo.moderationStatus == ModerationStatus.APPROVED) {
                showNormal()
            } else showShadow()
        } else if (isSelfAccount) {
            showShadow()
        } else showNormal()
    }
}
