// Stand-in for the VK kit's shimmer settings and their builder (shortened names kept as the discount
// sheet calls them; the kit is not served): `b()` starts a builder, whose setters keep the values its
// caller gives (two colours: the base and the highlight; a flag; two alphas), and `a()` builds.
package com.vk.superapp.ui.shimmer

class Shimmer private constructor(
    val autoStart: Boolean,
    val baseAlpha: Float,
    val baseColor: Int,
    val highlightColor: Int,
    val highlightAlpha: Float,
) {
    class Builder {
        private var autoStart = false
        private var baseAlpha = 1f
        private var baseColor = 0
        private var highlightColor = 0
        private var highlightAlpha = 1f

        fun d(value: Boolean) = apply { autoStart = value }
        fun k(value: Float) = apply { baseAlpha = value }
        fun m(color: Int) = apply { baseColor = color }
        fun n(color: Int) = apply { highlightColor = color }
        fun e(value: Float) = apply { highlightAlpha = value }
        fun a(): Shimmer = Shimmer(autoStart, baseAlpha, baseColor, highlightColor, highlightAlpha)
    }

    companion object {
        @JvmStatic
        fun b(): Builder = Builder()
    }
}
