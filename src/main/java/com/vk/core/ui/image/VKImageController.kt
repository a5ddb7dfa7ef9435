package com.vk.core.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import unnamed.ImageLoadCallback

/** A view that shows an image loaded from a URL. */
interface VKImageController<V : View> {
    val view: V

    /** Loads [url] into [view]; [id] is the id of what the image shows (a user, an app). */
    fun load(id: Long, url: String?, params: ImageParams)

    /** Loads [url] into [view] for no particular id. */
    fun load(url: String?, params: ImageParams) = load(0L, url, params)

    /** Loads [url] into [view] and tells [callback] whether it was shown. */
    fun load(url: String?, params: ImageParams, callback: ImageLoadCallback)

    /** Shows [drawable] in [view]. */
    fun setImage(drawable: Drawable, params: ImageParams)

    fun load(url: String?, options: LoadOptions) =
        load(0L, url, ImageParams(isCircle = options.isCircle, scaleType = options.scaleType))

    /**
     * How the image is shown: [isCircle] crops it to a circle, [cornerRadius] (or [roundingRadius])
     * rounds its corners, in dp, [roundingParams] rounds its top and bottom corners, in pixels, and [scaleType]
     * fits it into the view; a [borderWidth] (in dp) above zero outlines it in [borderColor]; a
     * [placeholder] drawable (0: none) shows until the image is loaded.
     */
    class ImageParams(
        val isCircle: Boolean = false,
        val cornerRadius: Float = 0f,
        val roundingRadius: Float = 0f,
        val scaleType: ScaleType? = null,
        val roundingParams: RoundingParams? = null,
        val borderWidth: Float = 0f,
        val borderColor: Int = 0,
        val placeholder: Int = 0,
    )

    /** The radii, in pixels, of an image's top corners and of its bottom corners. */
    class RoundingParams(val topRadius: Float, val bottomRadius: Float)

    class LoadOptions(val scaleType: ScaleType? = null, val isCircle: Boolean = false)

    enum class ScaleType { CENTER_CROP, CENTER_INSIDE, FIT_CENTER }

    fun interface Factory {
        fun create(context: Context): VKImageController<View>
    }
}
