package com.vk.core.ui.image

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads the kit's images with Glide, the app's image loader. */
class GlideImageController(context: Context) : VKImageController<View> {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    override val view: View
        get() = imageView

    override fun load(id: Long, url: String?, params: VKImageController.ImageParams) {
        val request = Glide.with(imageView).load(url)
        (if (params.isCircle) request.apply(RequestOptions.circleCropTransform()) else request).into(imageView)
    }

    companion object {
        val factory = VKImageController.Factory { GlideImageController(it) }
    }
}
