package unnamed

/** The password check's screen, as its presenter drives it. */
interface PasswordCheckView {

    fun showUser(userName: String, maskedPhone: String, userAvatarLink: String?)

    fun showContent()

    fun showError(text: String)

    fun showErrorAndRetryButton(code: Int?, commonError: AuthError)

    fun showProgress()

    fun hideProgress()

    fun screenSucceed()

    fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate
}
