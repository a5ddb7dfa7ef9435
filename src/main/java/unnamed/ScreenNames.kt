package unnamed

/**
 * Names of screens as their back stack entries and screen params carry them, one per screen, in
 * the form RequestKeys gives its keys.
 */
object ScreenNames {
    fun supportForm(): String = "screen_supportForm"

    fun gdprActivate(): String = "screen_gdprActivate"

    fun verificationPhoto(): String = "screen_verificationPhoto"

    fun rateStart(): String = "screen_rateStart"

    fun rateFeedback1(): String = "screen_rateFeedback1"

    fun rateLike(): String = "screen_rateLike"

    fun uploadSocialSourceScreen(): String = "screen_uploadSocialSource"

    fun lockUserRoute(): String = "screen_lockUser"

    val gdprReject: String = "screen_gdprReject"

    fun lookForRoute(): String = "screen_lookFor"

    fun waveSearch(): String = "screen_waveSearch"
}
