package unnamed

/** Told when the user taps a link of the sign-in terms text. */
interface TermsLinkListener {

    fun onTermsLinkClick()

    fun onPrivacyLinkClick()
}
