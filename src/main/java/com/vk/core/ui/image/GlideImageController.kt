package com.vk.core.ui.image

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vk.core.util.Screen

/** Loads the kit's images with Glide, the app's image loader. */
class GlideImageController(context: Context) : VKImageController<View> {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    override val view: View
        get() = imageView

    override fun load(id: Long, url: String?, params: VKImageController.ImageParams) {
        params.scaleType?.let {
            imageView.scaleType = when (it) {
                VKImageController.ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                VKImageController.ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                VKImageController.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            }
        }
        val radius = maxOf(params.cornerRadius, params.roundingRadius)
        val request = Glide.with(imageView).load(url)
        when {
            params.isCircle -> request.apply(RequestOptions.circleCropTransform())
            radius > 0f -> request.apply(RequestOptions.bitmapTransform(RoundedCorners(Screen.dp(radius.toInt()))))
            else -> request
        }.into(imageView)
    }

    companion object {
        val factory = VKImageController.Factory { GlideImageController(it) }
    }
}
