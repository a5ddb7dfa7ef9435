package unnamed

import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

/**
 * A move between onboarding steps, as the background animates it: the step navigated to, and
 * whether the swipe runs mirrored (a move back).
 */
data class OnboardingNavigationEvent(
    val route: OnboardingRoute,
    val useMirror: Boolean,
)
