// Stand-in for the VK SDK's view utilities (outside SDK that no registry serves): the one member that the
// sign-in kit's screens call.
package com.vk.api.sdk.utils

import android.content.Context

object VKUtils {

    /** The height of the screen in pixels. */
    fun h(context: Context): Int = context.resources.displayMetrics.heightPixels
}
