/*
 * Adapts a multi-content measure policy to the single-list measure policy interface. Each override
 * calls the same-named member of the wrapped policy on the same scope, passing the result of
 * androidx.compose.ui.node.j.a for that scope as the list, with the constraints or size unchanged.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

class MultiContentMeasurePolicyImpl(
    val measurePolicy: MultiContentMeasurePolicy
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // with(measurePolicy) brings the wrapped policy's scope-extension members into reach, and
        // this@measure supplies the receiver scope they run on.
        return with(measurePolicy) {
            this@measure.measure(androidx.compose.ui.node.j.a(this@measure), constraints)
        }
    }

    /**
     * Like measure, the overrides named e, g, i and k forward the height or width argument as is.
     */
    override fun IntrinsicMeasureScope.e(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return with(measurePolicy) {
            this@e.e(androidx.compose.ui.node.j.a(this@e), height)
        }
    }

    override fun IntrinsicMeasureScope.g(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return with(measurePolicy) {
            this@g.g(androidx.compose.ui.node.j.a(this@g), height)
        }
    }

    override fun IntrinsicMeasureScope.i(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return with(measurePolicy) {
            this@i.i(androidx.compose.ui.node.j.a(this@i), width)
        }
    }

    override fun IntrinsicMeasureScope.k(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return with(measurePolicy) {
            this@k.k(androidx.compose.ui.node.j.a(this@k), width)
        }
    }

    /**
     * Hash and equality depend only on the wrapped policy, so two wrappers around equal policies
     * compare equal and share a hash code.
     */
    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicyImpl) return false
        if (measurePolicy != other.measurePolicy) return false
        return true
    }

    override fun toString(): String =
        "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
}
