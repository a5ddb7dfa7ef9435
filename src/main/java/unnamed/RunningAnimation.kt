package unnamed

/** The background's queued swipe: the navigation event it plays. */
typealias RunningAnimation = OnboardingNavigationEvent
