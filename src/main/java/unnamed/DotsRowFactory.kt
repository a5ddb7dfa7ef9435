package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Draws the row of page dots of [DotsPagingIndicator]; [position] is the selected dot's fractional index. */
interface DotsRowFactory {
    @Composable
    fun DotsRow(position: () -> Float, modifier: Modifier, count: Int, dotSize: Dp)
}
