/*
 * Shows the brand logo as a fixed-width icon, with the drawable chosen from feature flags.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
public fun BrandWideLogo(modifier: Modifier = Modifier) {
    // With no keys, remember runs this block only on first composition, so later flag changes do
    // not swap the logo.
    val brandLogoRes = remember {
        // The first true flag wins. A debug build shows ic_f3_logo even when profiling or low-RAM
        // is also set.
        when {
            FeatureFlags.isDebugBuild -> R.drawable.ic_f3_logo
            FeatureFlags.isProfiling -> R.drawable.ic_mamba_logo
            FeatureFlags.isLowRam -> R.drawable.ic_wamba_logo
            else -> R.drawable.ic_mailru_unfilled_logo
        }
    }
    // Color.Unspecified as the tint draws the drawable in its own colors, untinted.
    Icon(
        painterResource(brandLogoRes),
        "brand logo",
        modifier.width(198.dp),
        Color.Unspecified
    )
}
