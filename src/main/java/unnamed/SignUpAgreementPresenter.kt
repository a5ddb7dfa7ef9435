package unnamed

/** The sign-up agreement screen: the user accepts the terms to go on signing up. */
interface SignUpAgreementPresenter : TermsLinkListener {

    fun onContinueClicked()
}
