package unnamed

/**
 * An account that the user can pick in the modal sign-in confirmation's account switcher: the kit's signed-in
 * account, [com.vk.auth.multiaccount.MultiAccountUser] (the sheet's name for it).
 */
typealias SelectableUser = com.vk.auth.multiaccount.MultiAccountUser
