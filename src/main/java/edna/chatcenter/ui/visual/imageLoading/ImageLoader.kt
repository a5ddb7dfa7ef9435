package edna.chatcenter.ui.visual.imageLoading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * One image request of the chat, run by Glide: [load] a path or url, optionally the scale types,
 * an error drawable and a [callback], then [into] a view.
 */
class ImageLoader private constructor() {
    private var path: String? = null
    private var scales: List<ImageView.ScaleType> = emptyList()
    private var errorDrawableResourceId: Int? = null
    private var callback: ImageLoaderCallback? = null

    fun load(path: String?) = apply { this.path = path }

    /** Glide always turns an image by its EXIF orientation, so only true can be met. */
    @Suppress("UNUSED_PARAMETER")
    fun autoRotateWithExif(autoRotate: Boolean) = this

    /** The first scale type shows the error drawable; the last one shows the loaded image. */
    fun scales(vararg scaleTypes: ImageView.ScaleType) = apply { scales = scaleTypes.toList() }

    fun errorDrawableResourceId(resourceId: Int?) = apply { errorDrawableResourceId = resourceId }

    fun callback(callback: ImageLoaderCallback) = apply { this.callback = callback }

    fun into(imageView: ImageView) {
        var request = Glide.with(imageView).load(path)
        errorDrawableResourceId?.let { request = request.error(it) }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                scales.firstOrNull()?.let { imageView.scaleType = it }
                callback?.onImageLoadError()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                scales.lastOrNull()?.let { imageView.scaleType = it }
                return false
            }
        }).into(imageView)
    }

    /** Told when the image could not be shown. */
    interface ImageLoaderCallback {
        fun onImageLoadError()
    }

    companion object {
        /** A new request. */
        val imageLoader: ImageLoader
            get() = ImageLoader()
    }
}
