package unnamed

/** The sign-in kit's component that hands out its analytics. */
interface AuthAnalyticsComponent {

    fun registrationAnalytics(): RegistrationAnalytics
}
