/*
 * Measures its content and, when enforced, enlarges the reported size to a minimum and centres the
 * content inside it. c() converts the minimum to pixels and compares it with the placeable's F0()
 * and v0(), keeping the larger of each. It records the insets in alignmentLines and supplies a
 * placement block that calls placeCentered. The alignment map is created on first need by
 * getAlignmentLines and kept on the node.
 */
package unnamed

import androidx.compose.material3.InteractiveComponentSizeKt

class MinTouchTargetModifier : androidx.compose.ui.b.c(), EmptyContract, androidx.compose.ui.node.b {

    @JvmField
    var alignmentLines: MutableMap<AlignmentKey, Int>? = null

    override fun c(
        measureScope: androidx.compose.ui.layout.h,
        measurable: kla,
        constraints: Long
    ): mla {
        val minSize = DensityUtils.of(
            MathUtils4.floatAtLeast(
                NodeLocals.currentValue(this, InteractiveComponentSizeKt.c()).unbox(),
                DensityUtils.of(0.0f)
            )
        )
        val placeable = measurable.o0(constraints)
        // The minimum applies only when Q2() is true and the floored value is a real number above
        // zero. Otherwise F0() and v0() are used unchanged, and a minimum never shrinks the
        // content.
        val enforced = Q2() && !minSize.isNaN() &&
            DensityUtils.compare(minSize, DensityUtils.of(0.0f)) > 0

        val sizePx = if (!minSize.isNaN()) {
            measureScope.O1(minSize)
        } else {
            0
        }
        val width = if (enforced) {
            Math.max(placeable.F0(), sizePx)
        } else {
            placeable.F0()
        }
        val height = if (enforced) {
            Math.max(placeable.v0(), sizePx)
        } else {
            placeable.v0()
        }

        if (enforced) {
            recordAlignmentLines(sizePx, placeable)
        }
        // Entries written during an earlier enforced pass stay in the field, so a later pass that
        // is not enforced still passes them on.
        val alignmentLines: Map<AlignmentKey, Int> = alignmentLines ?: emptyMap()
        return measureScope.h0(
            width,
            height,
            alignmentLines
        ) { scope ->
            placeCentered(
                width,
                placeable,
                height,
                scope
            )
        }
    }

    fun getAlignmentLines(): MutableMap<AlignmentKey, Int> {
        return alignmentLines ?: run {
            val newMap = LinkedHashMap<AlignmentKey, Int>(2)
            alignmentLines = newMap
            newMap
        }
    }

    // Stores how far the content is inset on each axis inside the enlarged size.
    fun recordAlignmentLines(
        sizePx: Int,
        placeable: androidx.compose.ui.layout.k
    ) {
        // Each inset is half the extra space, rounded half up by Math.round and floored at zero.
        // For example, sizePx 48 and F0() 31 give 8.5, which is stored as 9; content larger than
        // sizePx stores 0.
        val alignmentLines = getAlignmentLines()
        alignmentLines[InteractiveComponentSizeKt.d()] = MathUtils4.intAtLeast(
            Math.round((sizePx - placeable.F0()) / 2f),
            0
        )
        alignmentLines[InteractiveComponentSizeKt.e()] = MathUtils4.intAtLeast(
            Math.round((sizePx - placeable.v0()) / 2f),
            0
        )
    }

    companion object {
        @JvmStatic
        fun placeCentered(
            width: Int,
            placeable: androidx.compose.ui.layout.k,
            height: Int,
            scope: androidx.compose.ui.layout.k.a
        ) {
            androidx.compose.ui.layout.k.a.r(
                scope,
                placeable,
                SpacingMath.round((width - placeable.F0()) / 2f),
                SpacingMath.round((height - placeable.v0()) / 2f),
                0f,
                4,
                null
            )
        }
    }
}
