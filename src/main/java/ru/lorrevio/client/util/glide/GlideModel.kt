/*
 * Wraps an image source as a URL string, a resource id or an android.net.Uri. resolveModel unwraps
 * whichever case is held. The factory builds only Url and Resource.
 */
package ru.lorrevio.client.util.glide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface GlideModel : Parcelable {
    /**
     * The when needs no else branch because the interface is sealed, so adding a case forces an
     * update here.
     */
    fun resolveModel(): Any? = when(this) {
        is Url -> url
        is Resource -> resId
        is Uri -> uri
    }

    companion object Factory {
        fun resource(value: Int) = Resource(value)
        fun url(value: String) = Url(value)
    }

    @Parcelize
    data class Url(val url: String) : GlideModel

    @Parcelize
    data class Resource(val resId: Int) : GlideModel

    @Parcelize
    data class Uri(val uri: android.net.Uri) : GlideModel
}
