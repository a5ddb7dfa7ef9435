package unnamed

/** The login-and-password screen as its presenter drives it. */
interface EnterLoginPasswordView {

    fun showIncorrectLoginError()

    fun showLoginKeyboard()

    fun showUserConfirmCredentialDialog(onConfirm: () -> Unit, onDecline: () -> Unit)

    fun fillLoginAndPassword(login: String, password: String?)

    fun setLoginButtonLocked(locked: Boolean)
}
