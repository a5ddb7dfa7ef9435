// Stand-in for two checks of the VK kit's screen helper (`Screen.t`, `Screen.p`, shortened names kept as
// the discount sheet calls them); the kit is not served. `p` is the tablet check, as the kit's action
// menu makes the same choice (no background on non-tablet screens) with `Screen.isTablet`. What `t`
// tells is not shown by its caller: the stand-in answers false, so the sheet passes the insets on.
package com.vk.core.util

import android.content.Context

/** Not shown by its caller; false. */
@Suppress("UNUSED_PARAMETER")
fun Screen.t(context: Context): Boolean = false

/** Whether the screen is a tablet's (smallest width 600 dp or more). */
fun Screen.p(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
