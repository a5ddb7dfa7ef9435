package unnamed

/**
 * Names of the screens that describe themselves with ScreenParams (the name is ScreenParams'
 * screenName).
 */
object ScreenRoutes {

    object fillProfile {
        const val INTERRUPT_SCREEN = "fill_profile_interrupt"
    }

    const val uploadPermissionInit = "upload_permission_init"

    const val uploadChooseSource = "upload_choose_source"

    fun rateFeedbackThanks(): String = "rate_feedback_thanks"

    fun getAccountTheme(): String = "account_theme"
}
