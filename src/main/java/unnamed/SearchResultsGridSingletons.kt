/*
 * Holds composable content lambdas for a lazy grid's loading row and bottom spacer row as object
 * properties, so every access gets the same lambda instances.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchResultsGridSingletons {
    /**
     * The loading row: a full-width box holding a 48dp circular indicator with 16dp above and below,
     * coloured with the theme's progress colour.
     */
    val loadingItemContent: @Composable LazyGridItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth()) {
            // Padding comes before size in the chain, so the indicator itself stays 48dp while the
            // row takes 16 + 48 + 16 = 80dp of height.
            CircularProgressIndicator(
                Modifier.align(Alignment.Center).padding(vertical = 16.dp).size(48.dp),
                color = AppTheme.colors.progress.indicator
            )
        }
    }

    /**
     * An empty 64dp-high row that adds space after the last item.
     */
    val bottomItemContent: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(64.dp))
    }
}
