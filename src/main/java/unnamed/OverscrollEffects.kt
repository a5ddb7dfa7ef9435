package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.foundation.gestures.Orientation

/**
 * Creates up to eight edge effects lazily: one per edge plus a back effect per edge. All are
 * tinted glowColor and sized from the last setSize.
 */
class OverscrollEffects(
    private val context: Context,
    private val glowColor: Int,
) {
    /**
     * Zero means no size is known yet, so new effects stay unsized until setSize.
     */
    private var size: PackedSize = PackedSize.Zero

    private var topEffect: EdgeEffect? = null
    private var bottomEffect: EdgeEffect? = null
    private var leftEffect: EdgeEffect? = null
    private var rightEffect: EdgeEffect? = null

    private var topBackEffect: EdgeEffect? = null
    private var bottomBackEffect: EdgeEffect? = null
    private var leftBackEffect: EdgeEffect? = null
    private var rightBackEffect: EdgeEffect? = null

    private fun createEdgeEffect(orientation: Orientation): EdgeEffect {
        val edgeEffect = EdgeEffectCompat.createEdgeEffect(context).apply {
            setColor(glowColor)
        }
        if (size != PackedSize.Zero) {
            // Top and bottom effects take width by height. Left and right ones take the swapped
            // size, so a 1080x1920 area gives them 1920x1080.
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize(size.width, size.height)
            } else {
                edgeEffect.setSize(size.height, size.width)
            }
        }
        return edgeEffect
    }

    /**
     * This resizes the effects that already exist. Ones created later read the stored size in
     * createEdgeEffect.
     */
    fun setSize(packedSize: PackedSize) {
        this.size = packedSize
        topEffect?.setSize(packedSize.width, packedSize.height)
        bottomEffect?.setSize(packedSize.width, packedSize.height)
        leftEffect?.setSize(packedSize.height, packedSize.width)
        rightEffect?.setSize(packedSize.height, packedSize.width)

        topBackEffect?.setSize(packedSize.width, packedSize.height)
        bottomBackEffect?.setSize(packedSize.width, packedSize.height)
        leftBackEffect?.setSize(packedSize.height, packedSize.width)
        rightBackEffect?.setSize(packedSize.height, packedSize.width)
    }

    /**
     * Each getter creates its effect on first use and returns the same instance afterwards.
     */
    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?:
    createEdgeEffect(Orientation.Vertical).also { topEffect = it }

    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?:
    createEdgeEffect(Orientation.Vertical).also { bottomEffect = it }

    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?:
    createEdgeEffect(Orientation.Horizontal).also { leftEffect = it }

    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?:
    createEdgeEffect(Orientation.Horizontal).also { rightEffect = it }

    fun getOrCreateTopBackEffect(): EdgeEffect = topBackEffect ?:
    createEdgeEffect(Orientation.Vertical).also { topBackEffect = it }

    fun getOrCreateBottomBackEffect(): EdgeEffect = bottomBackEffect ?:
    createEdgeEffect(Orientation.Vertical).also { bottomBackEffect = it }

    fun getOrCreateLeftBackEffect(): EdgeEffect = leftBackEffect ?:
    createEdgeEffect(Orientation.Horizontal).also { leftBackEffect = it }

    fun getOrCreateRightBackEffect(): EdgeEffect = rightBackEffect ?:
    createEdgeEffect(Orientation.Horizontal).also { rightBackEffect = it }

    /**
     * Whether the top edge effect is currently stretching.
     */
    fun isTopStretched(): Boolean = isStretched(topEffect)

    /**
     * Whether the top overscroll effect is currently animating.
     */
    fun isTopAnimating(): Boolean = isAnimating(topEffect)

    /**
     * Whether the bottom edge effect is currently stretching.
     */
    fun isBottomStretched(): Boolean = isStretched(bottomEffect)

    /**
     * Whether the bottom overscroll effect is currently animating.
     */
    fun isBottomAnimating(): Boolean = isAnimating(bottomEffect)

    /**
     * Whether the left edge effect is currently stretching.
     */
    fun isLeftStretched(): Boolean = isStretched(leftEffect)

    /**
     * Whether the left overscroll effect is currently animating.
     */
    fun isLeftAnimating(): Boolean = isAnimating(leftEffect)

    /**
     * Whether the right edge effect is currently stretching.
     */
    fun isRightStretched(): Boolean = isStretched(rightEffect)

    /**
     * Whether the right overscroll effect is currently animating.
     */
    fun isRightAnimating(): Boolean = isAnimating(rightEffect)

    /**
     * Whether the top back edge effect is currently stretching.
     */
    fun isTopBackStretched(): Boolean = isStretched(topBackEffect)

    /**
     * Whether the bottom back edge effect is currently stretching.
     */
    fun isBottomBackStretched(): Boolean = isStretched(bottomBackEffect)

    /**
     * Whether the left back edge effect is currently stretching.
     */
    fun isLeftBackStretched(): Boolean = isStretched(leftBackEffect)

    /**
     * Whether the right back edge effect is currently stretching.
     */
    fun isRightBackStretched(): Boolean = isStretched(rightBackEffect)

    /**
     * An effect that was never created counts as not animating.
     */
    fun isAnimating(effect: EdgeEffect?) = effect?.isFinished == false

    /**
     * Stretched means a nonzero distance. An effect that was never created counts as not
     * stretched.
     */
    fun isStretched(effect: EdgeEffect?) =
        effect != null && EdgeEffectCompat.getDistance(effect) != 0f

    /**
     * Only effects that were already created are finished; the rest stay null.
     */
    fun finishAll() {
        topEffect?.finish()
        bottomEffect?.finish()
        leftEffect?.finish()
        rightEffect?.finish()
        topBackEffect?.finish()
        bottomBackEffect?.finish()
        leftBackEffect?.finish()
        rightBackEffect?.finish()
    }
}
