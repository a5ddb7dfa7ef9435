package com.vk.superapp.api.core

import java.util.UUID

/** The sign-in kit's API core: the identity of this device in the kit's VK API requests. */
object SuperappApiCore {
    private val currentDeviceId: String by lazy { UUID.randomUUID().toString() }

    /** The id of this device for the run, made on first use. */
    fun getDeviceId(): String = currentDeviceId
}
