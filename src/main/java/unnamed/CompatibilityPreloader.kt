package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.BirdLoader

/**
 * The compatibility sheet's loading state: the app's loader centred in a sheet-wide box while the
 * compatibility text is fetched.
 */
@Composable
fun CompatibilityPreloader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(356.dp),
        contentAlignment = Alignment.Center
    ) {
        BirdLoader()
    }
}
