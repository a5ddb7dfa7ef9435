/*
 * A modifier element that creates a SizeAnimationModifierNode and later copies a new animation
 * spec, alignment and finish listener into an existing node. equals and hashCode decide when an
 * update is needed. The listener is compared by identity, so a newly created lambda counts as a
 * change even if it behaves the same.
 */
package unnamed

import androidx.compose.animation.SizeAnimationModifierNode

/**
 * @param finishedListener is the Listener which is called when the animation has been finished.
 */
private class SizeAnimationElement(
    val animationSpec: AnimationSpec<PackedSize>,
    val alignment: Alignment2,
    val finishedListener: ((PackedSize, PackedSize) -> Unit)?,
) : ModifierNodeElement<SizeAnimationModifierNode>() {

    override fun create(): SizeAnimationModifierNode = SizeAnimationModifierNode(
        animationSpec, alignment, finishedListener
    )

    override fun update(node: SizeAnimationModifierNode) {
        node.animationSpec = animationSpec
        node.s3(finishedListener)
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? SizeAnimationElement ?: return false
        return otherModifier.animationSpec == animationSpec &&
            otherModifier.finishedListener === finishedListener &&
            otherModifier.alignment == alignment
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + alignment.hashCode()
        // A null listener adds 0. Elements that are equal share one listener instance, so their
        // hashes still match.
        result = 31 * result + (finishedListener?.hashCode() ?: 0)
        return result
    }
}
