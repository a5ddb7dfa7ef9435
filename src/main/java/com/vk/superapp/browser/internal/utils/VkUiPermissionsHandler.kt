package com.vk.superapp.browser.internal.utils

import io.reactivex.rxjava3.core.Completable

/** The user's data that the open mini app was allowed to read. */
class VkUiPermissionsHandler {
    enum class Permissions {
        EMAIL
    }

    private val granted = HashSet<Permissions>()

    fun isGranted(permission: Permissions): Boolean = synchronized(granted) { permission in granted }

    /** Records that the user allowed [permission]; completes once it is granted. */
    fun request(permission: Permissions): Completable = Completable.fromAction {
        synchronized(granted) { granted.add(permission) }
    }
}
