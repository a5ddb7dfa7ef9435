/*
 * Lets an Intent become a NavDeepLinkRequest by forwarding it to NavDeepLinkIntentConverter.
 */
package unnamed

import android.content.Intent

@Suppress("NOTHING_TO_INLINE")
inline fun Intent.toNavDeepLinkRequest(): NavDeepLinkRequest {
    return NavDeepLinkIntentConverter.convert(this)
}
