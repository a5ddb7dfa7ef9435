/*
 * Saves the credentials of an AuthResult through a saver from AuthLibBridge.credentialsManager and
 * holds back the activity's onAuth and onSignUp callbacks until saving finishes. saveCredentials
 * starts a save and keeps the result pending. handleSignUp queues sign-up data while a save is in
 * flight. completeSaving, reached from onActivityResult for the save request code or from the
 * saver's error callback, delivers what is pending and resets state. restoreState creates the
 * saver, so it must run before saveCredentials, and with saveState it carries pending state across
 * activity recreation.
 */
package com.vk.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.vk.auth.api.models.AuthResult
import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.SignUpData
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger

internal class CredentialsActivitySaverDelegate(private val activity: DefaultAuthActivity) {
    private var credentialsSaver: CredentialsManager.Saver? = null
    private var pendingAuthResult: AuthResult? = null
    private var pendingUserId = 0L
    private var pendingSignUpData: SignUpData? = null
    /**
     * Any other request code is ignored. For this one, saving is completed first and then funnel
     * success or error is reported from the result code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // request code of the credentials saving screen
        if (requestCode == 13573) {
            completeSaving()
            if (resultCode == Activity.RESULT_OK) {
                RegistrationFunnel.onCredentialsSaveSuccess()
            } else {
                RegistrationFunnel.onCredentialsSaveError()
            }
        }
    }

    /**
     * Callbacks run in the order processed, auth, then sign-up. Resetting the fields afterwards
     * lets a later saveCredentials start again.
     */
    private fun completeSaving() {
        activity.onCredentialsProcessed()
        pendingAuthResult?.let { activity.onAuth(it) }
        pendingSignUpData?.let { activity.onSignUp(pendingUserId, it) }
        savingStarted = false
        pendingAuthResult = null
        pendingUserId = 0
        pendingSignUpData = null
    }

    fun saveCredentials(authResult: AuthResult) {
        // A call made while a save is in flight is dropped, and its AuthResult is never delivered.
        if (savingStarted) return
        val saver = credentialsSaver
        val credentials = authResult.credentials
        // Without credentials or a saver, nothing is saved: onAuth runs at once and
        // onCredentialsProcessed follows it, the reverse of completeSaving's order.
        if (credentials != null && saver != null) {
            savingStarted = true
            pendingAuthResult = authResult
            RegistrationFunnel.onCredentialsSaveStart()
            saver.save(
                requestCode = 13573,
                credential = credentials,
                onSuccess = {
                    RegistrationFunnel.onCredentialsSaveSuccess()
                },
                onError = { t ->
                    RegistrationFunnel.onCredentialsSaveError()
                    VKCLogger.logError(t)
                    completeSaving()
                }
            )
        } else {
            activity.onAuth(authResult)
            activity.onCredentialsProcessed()
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        val credentialsSaverFactory = AuthLibBridge.credentialsManager
        credentialsSaver = credentialsSaverFactory?.createSaver(activity)
        // A null bundle resets everything, leaving the flag false, the user id 0 and both pending
        // values null.
        savingStarted = savedInstanceState?.getBoolean("CredentialsActivitySaverDelegate_savingStarted")
            ?: false
        pendingAuthResult = savedInstanceState?.getParcelable("CredentialsActivitySaverDelegate_authResult")
        pendingUserId = savedInstanceState?.getLong("CredentialsActivitySaverDelegate_userId") ?: 0L
        pendingSignUpData = savedInstanceState?.getParcelable("CredentialsActivitySaverDelegate_signUpData")
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean("CredentialsActivitySaverDelegate_savingStarted", savingStarted)
        outState.putParcelable("CredentialsActivitySaverDelegate_authResult", pendingAuthResult)
        outState.putLong("CredentialsActivitySaverDelegate_userId", pendingUserId)
        outState.putParcelable("CredentialsActivitySaverDelegate_signUpData", pendingSignUpData)
    }

    fun handleSignUp(userId: Long, signUpData: SignUpData) {
        if (savingStarted) {
            // delivered once credentials saving completes
            pendingUserId = userId
            pendingSignUpData = signUpData
        } else {
            // When no save is running, delivery is immediate and any previously queued sign-up
            // values are cleared.
            activity.onSignUp(userId, signUpData)
            pendingSignUpData = null
            pendingUserId = 0L
        }
    }

    /**
     * This flag belongs to this instance. restoreState overwrites it from the bundle.
     */
    private var savingStarted = false
}
