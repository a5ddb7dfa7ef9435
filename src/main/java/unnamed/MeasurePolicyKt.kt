/*
 * Adapts a MultiContentMeasurePolicy into a MeasurePolicy by wrapping it in
 * MultiContentMeasurePolicyImpl.
 */
package unnamed

internal fun createMeasurePolicy(measurePolicy: MultiContentMeasurePolicy): MeasurePolicy =
    MultiContentMeasurePolicyImpl(measurePolicy)
