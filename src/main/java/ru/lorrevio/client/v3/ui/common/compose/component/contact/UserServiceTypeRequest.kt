package ru.lorrevio.client.v3.ui.common.compose.component.contact

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.lorrevio.client.util.glide.UserServiceType
import unnamed.logWarning

/**
 * Tags a photo request with the part of the app that shows it: a failed load is logged with the
 * type's name. The result of the request is left as it is.
 */
fun <T> RequestBuilder<T>.withUserServiceType(type: UserServiceType): RequestBuilder<T> =
    addListener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            logWarning("Photo load failed in ${type.name}: $model, ${e?.message}")
            return false
        }

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    })
