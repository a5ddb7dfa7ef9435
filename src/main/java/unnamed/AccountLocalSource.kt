package unnamed

/**
 * The account's stored values UserSession reads and writes beside UserMenuState: the auth secret,
 * the incognito flag, the account name and visibility.
 */
interface AccountLocalSource {
    val authSecret: String?
    fun setAuthSecret(secret: String)
    val isIncognitoOn: Boolean
    val name: String?
    fun setName(name: String?)
    fun setVisible(visible: Boolean)
    fun addListener(listener: ProfileListener)
    fun clear()
}
