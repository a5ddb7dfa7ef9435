// Stand-in for Snap Kit's Creative Kit entry point (Snap's SDK, not served on Maven Central; not available to this build).
package com.snapchat.kit.sdk

import android.content.Context
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory

object SnapCreative {
    @JvmStatic
    fun getMediaFactory(context: Context): SnapMediaFactory = SnapMediaFactory()

    @JvmStatic
    fun getApi(context: Context): SnapCreativeKitApi = SnapCreativeKitApi()
}
