/*
 * Holds fixed dp sizes, paddings and shape keys for a floating action button; FabMediumShape2 and
 * FabFullShape2 alias FabMediumShape and FabShape rather than defining new values.
 */
package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.dp

internal object FabTokens {
    val FabSize = 40.0.dp
    val FabShape = ShapeKeyTokens.CornerFull
    val FabMediumShape = ShapeKeyTokens.CornerMedium
    val IconPadding = 8.dp
    val FabPadding = 8.dp
    val IconSize = 24.dp
    val SmallPadding = 4.dp
    val SmallSpacing = 4.dp
    val OutlineWidth = 1.dp
    val SmallShape = ShapeKeyTokens.CornerSmall
    val FabMediumShape2 = FabMediumShape
    val FabFullShape2 = FabShape
    val LabelPadding = 14.dp
    val LabelPaddingEnd = 14.dp
}
