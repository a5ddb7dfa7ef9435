package com.vk.auth.main

import com.vk.auth.api.models.AuthResult

/** Told of each completed sign-in. */
interface AuthCallback {

    fun onAuth(authResult: AuthResult)
}
