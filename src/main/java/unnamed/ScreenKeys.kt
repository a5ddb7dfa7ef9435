package unnamed

/**
 * Back stack names of screens that navigate by a named entry: each a fragment tag taken once from
 * [FragmentTags], so a screen keeps the same name for the whole run.
 */
object ScreenKeys {
    private val webViewKey = FragmentTags.nextFragmentTag()
    private val googleCaptchaKey = FragmentTags.nextFragmentTag()

    fun webView(): String = webViewKey

    fun googleCaptcha(): String = googleCaptchaKey
}
