/*
 * Holds the composable lambdas for a contact list's shimmer placeholder layout. They are vals on
 * an object, so every caller gets the same lambda instance. The spacer and row lambdas run with a
 * LayoutScope receiver, while the divider lambda takes none.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ContactListShimmerSingletons {

    val spacerLambda: @Composable LayoutScope.() -> Unit = { shimmerSpacerContent() }

    val rowLambda: @Composable LayoutScope.() -> Unit = { shimmerRowContent() }

    val dividerLambda: @Composable () -> Unit = { shimmerDividerContent() }


    @Composable
    private fun LayoutScope.shimmerSpacerContent() {
        Spacer(modifier = Modifier.width(16.dp))
    }

    @Composable
    private fun LayoutScope.shimmerRowContent() {
        // Square tile sized padding80 on both sides. The clip comes before the background so the
        // placeholder colour is cut to the stroke shape, and shimmer(0.dp) is applied last. An 8
        // dp gap follows the tile.
        Box(
            modifier = Modifier
                .height(DimensionTokens.padding80)
                .width(DimensionTokens.padding80)
                .clip(AppShapes.stroke)
                .background(color = AppTheme.colors.background.placeholder).shimmer(0.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))
    }

    @Composable
    private fun shimmerDividerContent() {
        // The divider slot reuses the full-width ContactListShimmering composable rather than
        // drawing a line.
        ContactListShimmering(modifier = Modifier.fillMaxWidth())
    }

}
