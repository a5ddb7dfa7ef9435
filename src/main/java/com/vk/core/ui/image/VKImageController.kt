package com.vk.core.ui.image

import android.content.Context
import android.view.View

/** A view that shows an image loaded from a URL. */
interface VKImageController<V : View> {
    val view: V

    /** Loads [url] into [view]; [id] is the id of what the image shows (a user, an app). */
    fun load(id: Long, url: String?, params: ImageParams)

    /** How the image is shown: [isCircle] crops it to a circle. */
    class ImageParams(val isCircle: Boolean = false)

    fun interface Factory {
        fun create(context: Context): VKImageController<View>
    }
}
