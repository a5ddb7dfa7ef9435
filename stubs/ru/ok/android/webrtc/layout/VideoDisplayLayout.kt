// Stand-in for the calls SDK's video layout request (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.webrtc.layout

data class VideoDisplayLayout(val width: Int, val height: Int, val fit: Fit) {
    enum class Fit { CONTAIN, COVER }

    class Builder {
        private var width = 0
        private var height = 0
        private var fit = Fit.CONTAIN

        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setFit(fit: Fit) = apply { this.fit = fit }
        fun build() = VideoDisplayLayout(width, height, fit)
    }
}
