/*
 * Null-tolerant accessors for RowColumnParentData. Missing data reads as fill true, weight 0 and
 * no cross-axis alignment, and the data itself is fetched by safe cast.
 */
package unnamed

val RowColumnParentData?.crossAxisAlignment: androidx.compose.foundation.layout.g?
    get() = this?.crossAxisAlignment
val RowColumnParentData?.fill: Boolean
    get() = this?.fill ?: true
val Measurer.rowColumnParentData: RowColumnParentData?
    get() = parentData as? RowColumnParentData
val androidx.compose.ui.layout.k.rowColumnParentData: RowColumnParentData?
    get() = c() as? RowColumnParentData
val RowColumnParentData?.weight: Float
    get() = this?.weight ?: 0.0f
val RowColumnParentData?.isRelative: Boolean
    get() = crossAxisAlignment?.c() ?: false
