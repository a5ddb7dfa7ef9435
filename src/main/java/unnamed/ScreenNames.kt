package unnamed

/**
 * Names of screens as their back stack entries and screen params carry them, one per screen, in
 * the form RequestKeys gives its keys.
 */
object ScreenNames {
    fun supportForm(): String = "screen_supportForm"

    fun gdprActivate(): String = "screen_gdprActivate"
}
