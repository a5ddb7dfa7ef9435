package unnamed

/** The password screen that can hand off to other verification methods: what its presenter shows. */
interface MethodSelectorView {

    fun showIncorrectLoginError()

    fun hideIncorrectLoginError()

    fun setPassword(password: String)

    fun setLoginButtonLocked(isLocked: Boolean)

    fun showVerifyByPhone()

    fun closeScreen()

    fun showMethodSelectorView()

    fun updateSubtitleLogin(publicLogin: String, isLoginPhone: Boolean)
}
