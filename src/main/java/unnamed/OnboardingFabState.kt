package unnamed

/** The onboarding's next button state under the name the birthday step gives it. */
typealias OnboardingFabState = OnboardingButtonViewState
