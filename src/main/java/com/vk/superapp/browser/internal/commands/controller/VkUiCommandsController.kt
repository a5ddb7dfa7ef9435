package com.vk.superapp.browser.internal.commands.controller

import io.reactivex.rxjava3.core.Observable
import unnamed.AppPermissions
import unnamed.ServiceLocator

/** The mini-app browser's commands as the VK Connect consent overlay reaches them. */
interface VkUiCommandsController {
    /** What the app asks the user to consent to. */
    fun getAppPermissions(): Observable<AppPermissions>

    /** The user consented to VK Connect: commands that waited on it may run. */
    fun onVkConnectConfirmed()

    companion object {
        /** Asks the server what the app [appId] asks the user to consent to. */
        fun requestAppPermissions(appId: Long): Observable<AppPermissions> =
            ServiceLocator.superappApi().apps().getAppPermissions(appId).toObservable()
    }
}
