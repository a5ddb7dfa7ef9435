package unnamed

/**
 * Store that this build of the app is made for: Google Play.
 */
object BuildFlags {
    const val FOR_GOOGLE_PLAY = true
    const val FOR_APP_GALLERY = false
}
