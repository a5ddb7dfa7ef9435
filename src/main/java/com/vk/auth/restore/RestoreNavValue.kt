package com.vk.auth.restore

/** The screen that the restore flow goes back to. */
enum class RestoreNavValue { LOGIN_PASSWORD_SCREEN, REG_SCREEN, AUTH_SCREEN }
