/*
 * Compose modifier element for a Lottie size node with fixed width and height.
 */
package unnamed

import com.airbnb.lottie.compose.LottieAnimationSizeNode

private data class LottieAnimationSizeElement(
    private val width: Int,
    private val height: Int
) : ModifierNodeElement<LottieAnimationSizeNode>() {
    override fun create(): LottieAnimationSizeNode {
        return LottieAnimationSizeNode(width, height)
    }

    /**
     * Reuses the existing node and copies in the new size; data class equality lets Compose skip
     * unchanged elements.
     */
    override fun update(node: LottieAnimationSizeNode) {
        node.width = width
        node.height = height
    }
}
