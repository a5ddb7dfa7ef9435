package com.vk.auth.main

/** The sign-in kit's stat events of its screens: which screen, in which state, which element. */
interface AuthStatSender {

    fun trackElementClick(screen: Screen, status: Status, element: Element)

    fun onAuthSuccess(screen: Screen)

    enum class Screen { UNKNOWN, START, LOGIN, LOGIN_PASSWORD, EXISTING_PROFILE, EXCHANGE_LOGIN, PASSKEY }

    enum class Status { DEFAULT, LOGIN, EXCHANGE_LOGIN }

    enum class Element { LOGIN_BUTTON, FORGOT_PASSWORD_BUTTON, AVATAR_BUTTON, CONTINUE_BUTTON, RESEND_CODE_BUTTON }
}
