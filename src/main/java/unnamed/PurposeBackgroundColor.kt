package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The background of the onboarding purpose step (onboardingBackgroundColor's REG_PURPOSE). The theme
 * holds no palette of that step, so it is the onboarding palette's screen background, as the
 * verification phone step uses.
 */
val purposeBackgroundColor: Color
    @Composable
    @ReadOnlyComposable
    get() = AppTheme.colors.onboarding.screenBackground
