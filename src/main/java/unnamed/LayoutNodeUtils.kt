package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Walks up the layout tree from this delegate's node and returns the delegate of the
 * outermost node reached.
 */
internal val androidx.compose.ui.node.h.rootLookaheadDelegate: androidx.compose.ui.node.h
    get() {
        // Each pass climbs one level when Y0() holds, otherwise jumps to A0()'s l0(). The loop
        // stops once that is null.
        var ancestor: LayoutNode = j1()
        while (ancestor.A0()?.l0() != null) {
            ancestor = if (ancestor.A0()?.l0()!!.Y0()) {
                ancestor.A0()!!
            } else {
                ancestor.A0()!!.l0()!!
            }
        }
        // The !! throws if the reached node yields null.
        return ancestor.w0().R2()!!
    }
