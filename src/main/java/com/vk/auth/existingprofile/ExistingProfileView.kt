package com.vk.auth.existingprofile

/** The screen that offers to sign in to an account the login already belongs to, or to go on with its profile. */
interface ExistingProfileView {

    fun fillLoginAndPassword(login: String, password: String)

    fun showIncorrectLoginError(message: String)

    fun hideIncorrectLoginError()

    fun setLoginButtonLocked(locked: Boolean)
}
