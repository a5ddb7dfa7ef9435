/*
 * Reads and saves one password credential through the Google Play services credentials client and
 * reports each outcome to listeners held by weak references. Callers register RequestCallback or
 * SaveCallback listeners, then call requestCredentials or saveCredentials with an MvpActivity. The
 * controller also registers itself as that activity's result proxy, so a result from a started
 * resolution comes back through onActivityResult. Every path that notifies listeners (success,
 * cancel, unresolved error) then clears that list, so listeners must be added again before the
 * next call. While a resolution is pending, the list is left untouched until a result with RC_READ
 * or RC_SAVE arrives.
 */
package ru.lorrevio.client.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener

import java.lang.ref.WeakReference
import java.util.LinkedList

import javax.inject.Inject

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.login.SmartLockController
import ru.lorrevio.client.v2.controlles.login.SmartLockController.RequestCallback
import ru.lorrevio.client.v2.controlles.login.SmartLockController.SaveCallback
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy

class SmartLockControllerImpl  @Inject constructor(context: Context): SmartLockController,
    ActivityResultProxy {

    private val credentialsClient: CredentialsClient
    private val credentialRequest: CredentialRequest
    /**
     * Weak references keep a destroyed screen from being held here. A collected entry is skipped
     * when notifying and is dropped only when the list is cleared.
     */
    private val requestCallbacks: LinkedList<WeakReference<RequestCallback>> = LinkedList()
    private val saveCallbacks: LinkedList<WeakReference<SaveCallback>> = LinkedList()

    init {
        credentialsClient = Credentials.getClient(context)
        credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()
    }

    override fun addRequestCallback(callback: RequestCallback) {
        // Compares referents with equals, so a callback that is already present is not added
        // twice. A collected entry yields null and never matches the non-null argument.
        if(requestCallbacks.all { it.get() != callback }){
            requestCallbacks.add(WeakReference(callback))
        }
    }

    override fun removeRequestCallback(callback: RequestCallback) {
        // Removes only entries whose referent matches; collected entries stay until the next
        // notification clears the list.
        requestCallbacks.removeAll { it.get() == callback }
    }

    override fun addSaveCallback(callback: SaveCallback) {
        if(saveCallbacks.all { it.get() != callback }){
            saveCallbacks.add(WeakReference(callback))
        }
    }

    override fun removeSaveCallback(callback: SaveCallback) {
        saveCallbacks.removeAll { it.get() == callback }
    }

    override fun requestCredentials(activity: MvpActivity) {
        LogHelper.d(TAG, "requestCredentials")
        val activityWeakReference = WeakReference(activity)
        // Lets the result of startResolutionForResult, started below with this activity, reach
        // onActivityResult here.
        activity.getActivityResultObservable().addProxy(this)
        credentialsClient.request(credentialRequest).addOnCompleteListener(activity, OnCompleteListener<CredentialRequestResponse> { task ->
            if (task.isSuccessful && task.result != null) {
                val result = task.result
                if (result != null) {
                    notifyCredentialRetrieved(result.credential)
                    return@OnCompleteListener
                }
            }
            // A cancelled task reports onCancelled rather than onError.
            if(task.isCanceled){
                requestCallbacks.forEach {
                    it.get()?.onCancelled()
                }
                requestCallbacks.clear()
                return@OnCompleteListener
            }
            // If resolveError reports a started resolution, the request callbacks stay registered
            // for the RC_READ result. Otherwise each gets onError.
            if (!resolveError(task.exception, activityWeakReference, RC_READ)) {
                requestCallbacks.forEach {
                    it.get()?.onError()
                }
                requestCallbacks.clear()
            }
        })
    }

    override fun saveCredentials(login: String, password: String?, activity: MvpActivity) {
        LogHelper.d(TAG, "saveCredentials")
        val activityWeakReference = WeakReference(activity)
        activity.getActivityResultObservable().addProxy(this)
        // The login becomes the credential id; a null password is passed to the builder as is.
        val credential = Credential.Builder(login)
            .setPassword(password)
            .build()
        credentialsClient.save(credential)
            .addOnCompleteListener(activity,
                OnCompleteListener<Void> { task ->
                    if (task.isSuccessful) {
                        notifyCredentialsSaved()
                        return@OnCompleteListener
                    }
                    if(task.isCanceled){
                        saveCallbacks.forEach {
                            it.get()?.onCancelled()
                        }
                        saveCallbacks.clear()
                        return@OnCompleteListener
                    }
                    // Same handling as in requestCredentials, but for the save list and RC_SAVE.
                    if (!resolveError(task.exception, activityWeakReference, RC_SAVE)) {
                        saveCallbacks.forEach {
                            it.get()?.onError()
                        }
                        saveCallbacks.clear()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes other than these two are ignored, since this proxy may also receive other
        // results of the activity.
        when (requestCode) {
            RC_READ -> {
                LogHelper.d(TAG, "onActivityResult for smartlock retrieve")
                // A result other than RESULT_OK, or missing data, is reported as a cancellation,
                // not as an error.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The non-null assertion throws if the extra is absent, even when the result
                    // is RESULT_OK.
                    val credential: Credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)!!
                    notifyCredentialRetrieved(credential = credential)
                } else {
                    requestCallbacks.forEach {
                        it.get()?.onCancelled()
                    }
                    requestCallbacks.clear()
                }
            }

            RC_SAVE -> {
                LogHelper.d(TAG, "onActivityResult for smartlock save")
                if (resultCode == Activity.RESULT_OK) {
                    notifyCredentialsSaved()
                } else {
                    saveCallbacks.forEach {
                        it.get()?.onCancelled()
                    }
                    saveCallbacks.clear()
                }
            }
        }
    }

    private fun notifyCredentialRetrieved(credential: Credential){
        // The credential id is handed to callbacks as the login.
        val login = credential.id
        val password = credential.password
        // Only the login is logged; the password is not.
        LogHelper.d(TAG, "onCredentialRetrieved:[$login]")
        requestCallbacks.forEach {
            it.get()?.onCredentialsRetrieved(login, password)
        }
        requestCallbacks.clear()
    }

    private fun notifyCredentialsSaved() {
        LogHelper.d(TAG, "onCredentialsSaved")
        saveCallbacks.forEach {
            it.get()?.onSaved()
        }
        saveCallbacks.clear()
    }

    /**
     * Starts the resolution flow for a resolvable error.
     * Returns true if the resolution was started, false otherwise.
     */
    private fun resolveError(
        exception: Exception?,
        activityWeakReference: WeakReference<MvpActivity>,
        rc: Int
    ): Boolean {
        // Returns true only on the ResolvableApiException branch when no SendIntentException is
        // thrown. Both callers then keep their callbacks registered for the result.
        LogHelper.d(TAG, "resolveError: $exception")
        if (exception is ResolvableApiException) {
            try {
                // Passing rc lets onActivityResult route the result to the read or save branch.
                activityWeakReference.get()?.let { exception.startResolutionForResult(it, rc) }
                return true
            } catch (e: IntentSender.SendIntentException) {
                LogHelper.d(TAG, "IntentSender.SendIntentException")
            }

        } else {
            LogHelper.e(TAG, "Unresolvable error: ${exception?.message ?: "not message"}")
        }
        return false
    }

    companion object {

        private const val TAG = "ru.lorrevio.client.auth.SmartLockController"

        /**
         * Two distinct codes let the when in onActivityResult tell a read resolution from a save
         * resolution.
         */
        private const val RC_READ = 10039
        private const val RC_SAVE = 10040
    }

}
