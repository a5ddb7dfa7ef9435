package com.vk.superapp.bridges

import unnamed.UiRouterCallbacks

/** The host app's UI as the kit asks it to show its dialogs. */
interface SuperappUiRouterBridge {
    /** Data of the user's account that a mini app may ask to read. */
    sealed class Permission {
        object Email : Permission()
    }

    fun showPermissionRequest(permission: Permission, callback: UiRouterCallbacks.PermissionCallback)
}
