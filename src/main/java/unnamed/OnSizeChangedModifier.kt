/*
 * Compose node that calls onSizeChanged after remeasure, only when the size differs from the last
 * one.
 */
package unnamed

class OnSizeChangedModifier(
    var onSizeChanged: (PackedSize) -> Unit
) : androidx.compose.ui.b.c(), RemeasureAwareNode {
    val enabled = true

    // Sentinel value until a size has been reported
    var size = PackedSize(-9223372034707292160L)

    override fun O2(): Boolean = enabled

    override fun onRemeasured(size: PackedSize) {
        // Same-size remeasures are skipped, so the callback runs once per distinct size.
        if (this.size != size) {
            onSizeChanged.invoke(size)
            this.size = size
        }
    }

    fun updateOnSizeChanged(onSizeChanged: (PackedSize) -> Unit) {
        this.onSizeChanged = onSizeChanged
        // Restoring the sentinel makes the new callback receive the next measured size, even an
        // unchanged one.
        size = PackedSize(-9223372034707292160L)
    }
}
