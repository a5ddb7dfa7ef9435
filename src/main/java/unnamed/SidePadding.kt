/*
 * Returns horizontal padding that centres a 384 dp content column on the current screen,
 * recomputed only when the orientation or the screen width changes.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun calculateSidePadding(): Dp {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val idealContentWidthInDp = 384
    // Recomputed when orientation or screen width changes.
    return remember(configuration.orientation, screenWidth) {
        // In portrait, padding appears only when the spare width exceeds 0.4 * 384 = 153.6 dp: 600
        // dp gives 216 dp spare and 108 dp per side, while 500 dp gives 116 dp spare and 0.
        val padding = if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (screenWidth > idealContentWidthInDp) {
                val sideWidth = (screenWidth - idealContentWidthInDp).toFloat()
                if (sideWidth > 0.4f * idealContentWidthInDp) {
                    sideWidth / 2f
                } else {
                    0f
                }
            } else {
                0f
            }
        } else {
            val sideWidth = (screenWidth - idealContentWidthInDp).toFloat()
            sideWidth / 2f
        }
        padding.dp
    }
}
