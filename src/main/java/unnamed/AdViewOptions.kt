package unnamed

/**
 * How an ad view lays out the ad it shows: the size in pixels, the image's share of the height
 * (imageRatio), the compact layout for small areas, and what a click on the ad does.
 */
class AdViewOptions private constructor(
    val width: Int,
    val height: Int,
    val imageRatio: Float,
    val isCompact: Boolean,
    val onClickListener: (() -> Unit)?,
) {

    class Builder {
        private var width = 0
        private var height = 0
        private var imageRatio = 0f
        private var isCompact = false
        private var onClickListener: (() -> Unit)? = null

        fun setWidth(width: Int) = apply { this.width = width }

        fun setHeight(height: Int) = apply { this.height = height }

        fun setImageRatio(imageRatio: Float) = apply { this.imageRatio = imageRatio }

        fun setCompact(isCompact: Boolean) = apply { this.isCompact = isCompact }

        fun setOnClickListener(onClickListener: () -> Unit) = apply { this.onClickListener = onClickListener }

        fun build() = AdViewOptions(width, height, imageRatio, isCompact, onClickListener)
    }
}
