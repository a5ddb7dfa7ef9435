package unnamed

import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

/**
 * A move between onboarding steps, as the background animates it: the step navigated to, and
 * whether the move goes back (the swipe then runs mirrored).
 */
data class OnboardingNavigationEvent(
    val scene: OnboardingRoute,
    val isBackNavigation: Boolean,
)
