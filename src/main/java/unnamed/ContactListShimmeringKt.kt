/*
 * Draws a static skeleton of a contact list. It has a top gap, then a horizontal strip of one
 * title placeholder and five item placeholders, another gap, and three rows that each hold a 64dp
 * square and two text bars. Every placeholder box is clipped, filled with the theme's placeholder
 * color and shimmered.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.unit.dp

@Composable
fun ContactListShimmering(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // Both gap heights are sums of design tokens; the second one counts padding12 twice.
        val cardTitleHeight = DimensionTokens.padding12 + DimensionTokens.padding24 + DimensionTokens.padding16
        val cardLayoutHeight = DimensionTokens.padding20 + DimensionTokens.padding12 * 2f + DimensionTokens.padding24

        Spacer(Modifier.height(cardTitleHeight))

        // Users cannot scroll the strip; it always holds six items, the title plus five repeated
        // placeholders.
        LazyRow(
            userScrollEnabled = false,
            content = {
                item {
                    ContactListTitleShimmering()
                }
                repeat(5) {
                    item {
                        ContactListItemShimmering()
                    }
                }
            }
        )

        Spacer(Modifier.height(cardLayoutHeight))

        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Each of the three rows is keyed by its index; with 64dp rows and 24dp spacing the
            // block is 3 × 64 + 2 × 24 = 240dp tall.
            repeat(3) { index ->
                key(index) {
                    Row {
                        Spacer(modifier = Modifier.width(16.dp))

                        // Square placeholder, set 16dp in from the start and followed by another
                        // 16dp gap before the text bars.
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .clip(AppShapes.stroke)
                                .background(AppTheme.colors.background.placeholder)
                                .shimmer(0.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))

                        // The text bars stack to 20 + 6 + 18 = 44dp; centered in the 64dp row,
                        // they leave 10dp above and below.
                        Column(
                            modifier = Modifier.align(Alignment.CenterVertically)
                        ) {
                            /* First row placeholder */
                            Box(
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(100.dp)
                                    .clip(AppShapes.shapeFull)
                                    .background(AppTheme.colors.background.placeholder)
                                    .shimmer(0.dp)
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            /* Second row placeholder */
                            Box(
                                modifier = Modifier
                                    .height(18.dp)
                                    .width(200.dp)
                                    .clip(AppShapes.shapeFull)
                                    .background(AppTheme.colors.background.placeholder)
                                    .shimmer(0.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The placeholder row's leading gap. */
@Composable
fun ContactListTitleShimmering() {
    Box(content = ContactListShimmerSingletons.spacerLambda)
}

/** One placeholder of the row. */
@Composable
fun ContactListItemShimmering() {
    Box(content = ContactListShimmerSingletons.rowLambda)
}
