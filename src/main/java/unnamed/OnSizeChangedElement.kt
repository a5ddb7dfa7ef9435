/*
 * Modifier element whose a() creates a zwb node holding the callback and whose b() hands the
 * callback to an existing node through k3.
 */
package unnamed

/**
 * A modifier element that propagates layout size changes.
 */
private class OnSizeChangedElement(
    private val onSizeChanged: (c29) -> Unit
) : iua<zwb>() {
    override fun a(): zwb {
        return zwb(onSizeChanged)
    }

    override fun b(node: zwb) {
        node.k3(onSizeChanged)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnSizeChangedElement) {
            return false
        }
        // The callback is compared by reference, so two elements are equal only when they share
        // one lambda instance; hashCode agrees with this.
        return onSizeChanged === other.onSizeChanged
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }
}
