/*
 * Declares two operations, requesting and saving credentials, that each take an MvpActivity and
 * report through separately registered listeners. RequestCallback gets a login with a nullable
 * password, and SaveCallback learns of a save, a cancel or an error.
 */
package ru.lorrevio.client.v2.controlles.login

import ru.lorrevio.client.v3.ui.common.MvpActivity

interface SmartLockController {

    fun requestCredentials(activity: MvpActivity)
    interface RequestCallback {
        fun onCancelled()
        fun onError()

        fun onCredentialsRetrieved(login: String, password: String?)
    }

    fun addRequestCallback(callback: RequestCallback)
    fun removeRequestCallback(callback: RequestCallback)

    fun saveCredentials(login: String, password: String?, activity: MvpActivity)
    interface SaveCallback {
        fun onCancelled()
        fun onError()

        fun onSaved()
    }

    fun addSaveCallback(callback: SaveCallback)
    fun removeSaveCallback(callback: SaveCallback)
}
