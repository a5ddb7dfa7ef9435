/*
 * Places the measured placeables of one lazy-list item in a placement scope. The first placeable
 * is either drawn on a layer at the horizontal offset with a z-axis rotation, negated when reverse
 * is set, or, when startOffset is non-zero, placed at the origin with z-index -startOffset. Each
 * later placeable sits at z-index -1. It is shifted horizontally by an amount derived from
 * offset.x and itemSize, and vertically by the negated cross-axis offset.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.math.absoluteValue

class MeasuredLazyItem constructor(
    key: Any,
    crossAxisOffset: Int?,
    startOffset: Int,
    offset: IntOffset,
    rotation: Float,
    itemSize: Int,
    reverse: Boolean,
    placeables: List<Placeable>
) {
    val key: Any
    private val crossAxisOffset: Int?
    private val startOffset: Int
    private val offset: IntOffset
    private val rotation: Float
    private val itemSize: Int
    private val reverse: Boolean
    private val placeables: List<Placeable>

    init {
        this.key = key
        this.crossAxisOffset = crossAxisOffset
        this.startOffset = startOffset
        this.offset = offset
        this.rotation = rotation
        this.itemSize = itemSize
        this.reverse = reverse
        this.placeables = placeables
    }

    fun placeItems(scope: Placeable.PlacementScope) = with(scope) {
        placeables.forEachIndexed { index, placeable ->
            if (index == 0) {
                if (startOffset == 0) {
                    // IntOffset packs x in the high 32 bits and y in the low 32, so this places at
                    // (offset.x, 0) with z-index 1.
                    placeable.placeWithLayer(IntOffset(offset.x.toLong() shl 32), 1f) {
                        applyRotation(
                            rotation,
                            this@MeasuredLazyItem,
                            this
                        )
                    }
                } else {
                    placeable.place(IntOffset.Zero, -startOffset.toFloat())
                }
            } else {
                val deviation = offset.x.absoluteValue
                // The shift grows at half speed up to two thirds of itemSize and at double speed
                // beyond it; the added itemSize/3 keeps both pieces equal at the boundary. Example
                // with itemSize 300, positive offset.x and no reverse: deviation 100 gives 50,
                // deviation 200 gives 100 either way, and deviation 260 gives (260-200)*2+100 =
                // 220.
                val rotationDegreeDeviation = if (deviation < itemSize * 2 / 3) {
                    deviation / 2
                } else {
                    (deviation - itemSize * 2 / 3) * 2 + itemSize / 3
                } * (if (offset.x < 0) -1 else 1) * (if (reverse) -1 else 1)
                placeable.place(
                    IntOffset(
                        (rotationDegreeDeviation.toLong() shl 32) or ((-(crossAxisOffset ?: 0)).toLong() and 0xFFFFFFFFL)
                    ),
                    -1f
                )
            }
        }
    }

    companion object {
        private fun applyRotation(rotation: Float, item: MeasuredLazyItem, layerScope: GraphicsLayerScope) {
            layerScope.rotationZ = rotation * if (item.reverse) -1 else 1
        }
    }
}
