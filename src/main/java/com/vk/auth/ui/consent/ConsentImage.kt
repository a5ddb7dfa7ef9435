package com.vk.auth.ui.consent

/** The picture of the service that asks for consent. */
sealed class ConsentImage {
    /** A picture at [url], drawn in a circle when [isCircle]. */
    class Url(val url: String?, val isCircle: Boolean) : ConsentImage()
}
