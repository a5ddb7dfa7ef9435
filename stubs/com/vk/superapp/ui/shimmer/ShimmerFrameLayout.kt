// Stand-in for the VK kit's shimmer layout (shortened names kept as the discount sheet calls them; the
// kit is not served): `b(shimmer)` sets the shimmer, `d()` starts it and `e()` stops it. The stand-in
// draws no shimmer; it keeps whether it runs.
package com.vk.superapp.ui.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var shimmer: Shimmer? = null
        private set
    var isShimmerStarted = false
        private set

    fun b(shimmer: Shimmer) = apply { this.shimmer = shimmer }

    fun d() {
        isShimmerStarted = true
    }

    fun e() {
        isShimmerStarted = false
    }
}
