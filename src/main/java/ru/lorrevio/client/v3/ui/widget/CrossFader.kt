/*
 * Cross-fades between photos with a ViewSwitcher that holds two center-cropped ImageViews. Glide
 * loads each new photo into whichever view is hidden, using a face-centering transform and a
 * white-tinted placeholder. On success the listener posts showNext, which fades the two views over
 * 200 ms. The init order sets up the placeholder first, then the child views, then the animations.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.transformations.RelativeFaceCenterTransformation
import unnamed.PhotoWithCenter

class CrossFader(context: Context, attrs: AttributeSet) : ViewSwitcher(context, attrs) {

    /**
     * May be null, in which case it is neither tinted nor shown while loading.
     */
    private val placeholder = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_list_no_photo, null)
    private var pendingFlip: Runnable? = null

    init {
        placeholder?.let { DrawableCompat.setTint(it, Color.WHITE) }
        addImageViews()
        setFadeAnimations()
    }

    /**
     * childCount is read after the view is added, so the first child starts visible and the second
     * starts invisible until the first flip.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child?.visibility = if (childCount == 1) View.VISIBLE else View.INVISIBLE
    }

    private fun addImageViews() {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            addView(this)
        }
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            addView(this)
        }
    }

    fun clearImages() {
        // Cancels any request pending on both children and clears what they show.
        Glide.with(context).clear(getCurrentView())
        Glide.with(context).clear(getNextView())
    }

    /**
     * A null photo still starts a load, with null passed as both the model and the transform's
     * input.
     */
    fun loadNextPhoto(photoWithCenter: PhotoWithCenter?, onReady: () -> Unit, onFailed: () -> Unit) {
        // The hidden view by displayedChild, which showNext moves (the host keeps it apart from what getNextView reads).
        (getChildAt(if (displayedChild == 0) 1 else 0) as? ImageView)?.let {
            loadInto(
                it, photoWithCenter, PhotoLoadListener(it, onReady, onFailed)
            )
        }
    }

    /**
     * Loads [item] as the next photo: [doOnLoadStart] runs now, [doOnLoadFinish] once the load has
     * succeeded or failed.
     */
    fun showItem(item: PhotoWithCenter, doOnLoadStart: () -> Unit, doOnLoadFinish: () -> Unit) {
        doOnLoadStart()
        // The same callback serves as both the success and the failure handler, so doOnLoadFinish
        // runs once, however the load ends.
        loadNextPhoto(item, doOnLoadFinish, doOnLoadFinish)
    }

    private fun loadInto(imageView: ImageView, photoWithCenter: PhotoWithCenter?, listener: RequestListener<Drawable>) {
        Glide.with(imageView)
            .load(photoWithCenter?.photoUrl)
            .placeholder(placeholder)
            .transform(RelativeFaceCenterTransformation(photoWithCenter))
            .listener(listener)
            .into(imageView)
    }

    private fun setFadeAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in).apply {
            // The fade-in and fade-out play together during a flip.
            duration = 200
        }
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out).apply {
            duration = 200
        }
    }

    inner class PhotoLoadListener(
        private val imageView: ImageView,
        private val onReady: () -> Unit,
        private val onFailed: () -> Unit,
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onFailed()
            // Returning false lets Glide carry on with its usual failure handling for the target.
            // The views do not flip on failure.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // The flip is posted rather than run here, so showNext happens on a later main-thread
            // pass, after Glide has set the drawable. onReady therefore fires before the views
            // swap. Each success overwrites the previous runnable.
            pendingFlip = Runnable { showNext() }
            imageView.post(pendingFlip)
            onReady()
            return false
        }
    }
}
