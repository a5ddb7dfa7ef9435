package unnamed

import com.vk.superapp.api.dto.auth.UserItem

/** The screen that lists the accounts to sign in again with, as its presenter drives it. */
interface ExchangeLoginView {

    /** Shows [users]; [userPositionToLogin]: the one to preselect, -1 for none. */
    fun showUsers(users: List<UserItem>, userPositionToLogin: Int)

    fun updateUser(user: UserItem)

    fun selectUser(users: MutableList<UserItem>, position: Int)

    fun setLoginButtonLocked(locked: Boolean)

    fun setUiLocked(locked: Boolean)
}
