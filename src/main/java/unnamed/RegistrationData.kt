package unnamed

/** The registration entries the onboarding keeps between launches: the tree's [RegistrationForm]. */
typealias RegistrationData = RegistrationForm
