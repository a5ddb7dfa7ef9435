package ru.lorrevio.client.v3.ui.logout

/**
 * Why the logout sheet is offered: a blocking notice, or a photo verification the user must pass.
 */
enum class LogoutDialogCase {
    BLOCKING_NOTICE,
    MANDATORY_VERIFICATION
}
