package unnamed

/**
 * Class responsible for caching the computation of [TextLayoutWrapper.getPrimaryHorizontal] and
 * [TextLayoutWrapper.getSecondaryHorizontal]. The cache consists of the current offset, and if
 * upstream is true or false and if the request is for primary direction or not. When any of these
 * parameters change, the previous caches are invalidated and the value is recomputed by calling
 * [TextLayoutWrapper.getPrimaryHorizontal] and [TextLayoutWrapper.getSecondaryHorizontal].
 */
internal class HorizontalPositionCache(private val layout: TextLayoutWrapper) {
    /**
     * A single-entry cache. Storing a new key replaces the previous one. For offsets of 0 or more,
     * keys are never negative, so CACHE_INVALID never matches.
     */
    private var cacheKey: Int = CACHE_INVALID
    private var cachedPosition = 0f

    fun getPrimaryHorizontal(offset: Int) = getHorizontalPosition(offset, false, false, true)

    fun getPrimaryHorizontalUpstream(offset: Int) = getHorizontalPosition(offset, true, true, true)

    fun getSecondaryHorizontal(offset: Int) = getHorizontalPosition(offset, false, false, false)

    fun getSecondaryHorizontalUpstream(offset: Int) = getHorizontalPosition(offset, true, true, false)

    private fun getHorizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, usePrimaryDirection: Boolean): Float {
        // Only an upstream lookup can be wrapping, and only when the offset is its line's start or
        // end.
        val isWrapping =
            upstream && LayoutLines.getLineForOffset(layout.androidLayout(), offset, upstream).let { lineNum ->
                offset == layout.getLineStart(lineNum) || offset == layout.getLineEnd(lineNum)
            }
        val key = run {
            // The key packs the offset with one of four cases. For offset 7: primary wrapping
            // gives 28, primary otherwise 29, secondary wrapping 30, secondary otherwise 31.
            var key = 4 * offset

            key += if (usePrimaryDirection) {
                if (isWrapping) 0 else 1
            } else {
                if (isWrapping) 2 else 3
            }

            key
        }
        // The key leaves out upstream, so a non-wrapping upstream result can answer a downstream
        // lookup at the same offset.
        if (cacheKey == key) {
            return cachedPosition
        }

        val horizontalPosition = if (usePrimaryDirection) {
            layout.getPrimaryHorizontal(offset, upstream)
        } else {
            layout.getSecondaryHorizontal(offset, upstream)
        }

        return horizontalPosition.also {
            // Only the upstream getters pass cache = true.
            if (cache) {
                cacheKey = key
                cachedPosition = it
            }
        }
    }

    companion object {
        private const val CACHE_INVALID = -1
    }
}
