package com.vk.superapp.bridges

/** Why an account was signed out, as the stat events tell. */
enum class LogoutReason {
    DROP_ACCOUNT_TAP,
}
