/*
 * Implements the kit's image controller over a single ImageView that it creates with center crop
 * and exposes as view. Both load methods go through request(), which first applies the params'
 * scale type and border to the view. It then builds a Glide request with an optional placeholder
 * and at most one shape transform, and the callback variant only adds a listener to that request.
 * setImage bypasses Glide but first clears Glide's pending request for the view. Because the same
 * view serves every call, each call resets state that an earlier call's params left behind.
 */
package com.vk.core.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vk.core.util.Screen
import unnamed.ImageLoadCallback

/** Loads the kit's images with Glide, the app's image loader. */
class GlideImageController(context: Context) : VKImageController<View> {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    override val view: View
        get() = imageView

    /**
     * The id takes no part in the request.
     */
    override fun load(id: Long, url: String?, params: VKImageController.ImageParams) {
        request(url, params).into(imageView)
    }

    override fun load(url: String?, params: VKImageController.ImageParams, callback: ImageLoadCallback) {
        request(url, params).listener(object : RequestListener<Drawable> {
            // Returning false in both listener methods lets Glide still put the result or the
            // error drawable into the view; the callback only observes.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback.onFailure(e)
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
            ): Boolean {
                callback.onSuccess()
                return false
            }
        }).into(imageView)
    }

    override fun setImage(drawable: Drawable, params: VKImageController.ImageParams) {
        applyScaleType(params)
        // Cancels any load still in flight for the view, so it cannot replace this drawable when
        // it finishes.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(drawable)
    }

    private fun request(url: String?, params: VKImageController.ImageParams): RequestBuilder<Drawable> {
        applyScaleType(params)
        applyBorder(params)
        // The larger of the two radii wins. For example, 4 and 8.9 give 8.9, which toInt makes 8
        // dp before Screen.dp converts it to pixels.
        val radius = maxOf(params.cornerRadius, params.roundingRadius)
        val rounding = params.roundingParams
        val loaded = Glide.with(imageView).load(url)
        // A placeholder of 0 means none, so it is not passed to Glide.
        val request = if (params.placeholder != 0) loaded.placeholder(params.placeholder) else loaded
        // Only one shape applies, in this order: circle, then per-corner rounding, then the dp
        // radius. The per-corner rounding is already in pixels and gives its top radius to both
        // top corners and its bottom radius to both bottom ones.
        return when {
            params.isCircle -> request.apply(RequestOptions.circleCropTransform())
            rounding != null -> request.apply(
                RequestOptions.bitmapTransform(
                    GranularRoundedCorners(rounding.topRadius, rounding.topRadius, rounding.bottomRadius, rounding.bottomRadius)
                )
            )
            radius > 0f -> request.apply(RequestOptions.bitmapTransform(RoundedCorners(Screen.dp(radius.toInt()))))
            else -> request
        }
    }

    /** Outlines the image with the params' border, drawn behind it in the view's padding. */
    private fun applyBorder(params: VKImageController.ImageParams) {
        // Clearing background and padding here stops a border from an earlier call staying on the
        // reused view.
        if (params.borderWidth <= 0f) {
            imageView.background = null
            imageView.setPadding(0, 0, 0, 0)
            return
        }
        // Converts dp to pixels with a floor of 1: 0.2 dp at density 2 is 0.4, which truncates to
        // 0 and is raised to 1.
        val width = (params.borderWidth * imageView.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        imageView.background = android.graphics.drawable.GradientDrawable().apply {
            // An oval stroke for circles follows the circle crop's outline.
            shape = if (params.isCircle) android.graphics.drawable.GradientDrawable.OVAL else android.graphics.drawable.GradientDrawable.RECTANGLE
            setStroke(width, params.borderColor)
        }
        // The padding equals the stroke width, so the image sits inside the outline instead of
        // covering it.
        imageView.setPadding(width, width, width, width)
    }

    private fun applyScaleType(params: VKImageController.ImageParams) {
        // A null scale type leaves the one set by an earlier call, or the initial center crop.
        params.scaleType?.let {
            imageView.scaleType = when (it) {
                VKImageController.ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                VKImageController.ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                VKImageController.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            }
        }
    }

    companion object {
        /**
         * Creates one controller, with its own ImageView, for each context it is given.
         */
        val factory = VKImageController.Factory { GlideImageController(it) }
    }
}
