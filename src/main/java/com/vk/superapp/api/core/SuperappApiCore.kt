package com.vk.superapp.api.core

import java.util.UUID

/** The sign-in kit's API core: the identity of this device in the kit's VK API requests. */
object SuperappApiCore {
    private val currentDeviceId: String by lazy { UUID.randomUUID().toString() }

    /** The id of this device for the run, made on first use. */
    fun getDeviceId(): String = currentDeviceId

    /** The VK app that the kit signs in for, as the kit's start-up sets it (0: none set). */
    @JvmField
    var appId: Int = 0

    fun getAppId(): Int = appId

    /** External sign-ins ask for a code with a PKCE challenge (RFC 7636). */
    fun isCodeChallengeEnabled(): Boolean = true
}
