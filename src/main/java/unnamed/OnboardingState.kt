/*
 * Compose state for an onboarding flow: current route, loading, agreement and finished flags, and
 * an optional finish callback.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

class OnboardingState {
    val route = mutableStateOf(OnboardingRoute.ONBOARDING)
    val isLoading = mutableStateOf(false)
    val isAgreed = mutableStateOf(false)
    val isFinished = mutableStateOf(false)

    var onFinished: (() -> Unit)? = null
}
