/*
 * Connects a fragment to the androidx Credential Manager so it can save a login and password pair
 * and request a stored password. Results go to the two callbacks passed to the constructor. Each
 * save launches its own coroutine in the fragment's lifecycle scope. A request is gated by
 * requestInProgress, posted to the decor view, then launched as credentialJob, and finishing that
 * job clears the flag. cancelRequest stops that job.
 */
package ru.lorrevio.client.domain.credentialmanager

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.credentialmanager.CredentialManagerPresenter.CredentialSaveCallback
import ru.lorrevio.client.domain.credentialmanager.CredentialManagerPresenter.RequestCredentialsCallback
import unnamed.BaseNavigationFragment
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

/**
 * Implementation of [CredentialManagerPresenter]
 * Uses CreatePasswordRequest and GetPasswordOption from androidx.credentials package:
 *  -  CreatePasswordRequest
 *  -  GetPasswordOption
 */
class CredentialManagerPresenterImpl : CredentialManagerPresenter {

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; the
     * presenter itself may be built before attachment.
     */
    private val credentialManager by lazy { createCredentialManager() }

    private val fragment: BaseNavigationFragment
    private val saveCallback: CredentialSaveCallback
    private val requestCallback: RequestCredentialsCallback

    /**
     * Job of the latest request; cancelRequest clears it, completion does not.
     */
    private var credentialJob: Job? = null
    /**
     * Set when a request is scheduled, cleared when its job completes or the fragment is found
     * detached; while set, requestCredentials does nothing.
     */
    private var requestInProgress = false

    constructor(
        fragment: BaseNavigationFragment,
        requestCallback: RequestCredentialsCallback,
        saveCallback: CredentialSaveCallback
    ){
        this.fragment = fragment
        this.requestCallback = requestCallback
        this.saveCallback = saveCallback
    }

    private fun createCredentialManager() = CredentialManager.create(fragment.requireContext())

    override fun saveCredentials(login: String, password: String?) {
        fragment.lifecycleScope.launch {
            logVerboseGroup(TAG, "saveCredentials")
            try {
                // A null password is stored as an empty string.
                val request = CreatePasswordRequest(login, password ?: "")
                credentialManager.createCredential(fragment.requireActivity(), request)
                onCredentialsSaved()
            }catch (exc: CreateCredentialCancellationException) {
                saveCallback.onSaved()
            }catch (exc: CreateCredentialException) {
                logDebugGroup(TAG, "createCredential error: ${exc.message}")
                saveCallback.onError()
            }
        }
    }

    override fun cancelRequest() {
        // Cancelling triggers the job's completion handler, which resets requestInProgress. The
        // resulting CancellationException is not a GetCredentialException, so no request callback
        // fires.
        credentialJob?.cancel()
        credentialJob = null
    }

    override fun requestCredentials() {
        // A call while a request is pending, or while the fragment has no activity, is ignored and
        // reports nothing.
        if (!requestInProgress){
            fragment.activity?.let { hostActivity ->
                requestInProgress = true
                credentialJob?.cancel()
                // defer the request to the decor view's message queue
                hostActivity.window.decorView.post {
                    launchCredentialRequest(hostActivity)
                }
            }
        }
    }

    private fun launchCredentialRequest(hostActivity: FragmentActivity) {
        // The fragment can be detached between posting and running; the flag is cleared so a later
        // request is not blocked, and no callback is made.
        if (!fragment.isAdded) {
            requestInProgress = false
            return
        }
        credentialJob = fragment.lifecycleScope.launch {
            logVerboseGroup(TAG, "requestCredentials")
            try {
                val option = GetPasswordOption()
                val request = GetCredentialRequest.Builder().let {
                    it.addCredentialOption(option)
                    it.build()
                }
                val credential = getCredential(hostActivity, request).credential
                // Any credential other than a password is logged and reported as onError.
                if(credential is PasswordCredential) {
                    onCredentialRetrieved(credential)
                }else{
                    logThrowable(IllegalStateException("Credential is null in Credential Manager"))
                    requestCallback.onError()
                }
            }  catch (cancellation: GetCredentialCancellationException){
                requestCallback.onCancelled()
            }catch (noExc: NoCredentialException){
                requestCallback.onCancelled()
            }catch (exc: GetCredentialException){
                logDebugGroup(TAG, "getCredential error: ${exc.message}")
                requestCallback.onError()
            }
        }.apply { invokeOnCompletion { requestInProgress = false } }
    }

    /**
     * Reached only when SDK_INT is 34 or higher.
     */
    @TargetApi(34)
    private suspend fun getCredentialPrepared(hostActivity: Activity, request: GetCredentialRequest): GetCredentialResponse {
        return credentialManager.prepareGetCredential(request).let { prepared ->
            val handle = prepared.pendingGetCredentialHandle
            // A missing pending handle is treated as having no credential, which the caller's
            // catch turns into onCancelled.
            if(handle != null ) {
                credentialManager.getCredential(hostActivity, handle)
            }else{
                throw NoCredentialException()
            }
        }
    }

    // On API 34+ the request is prepared before the credential is retrieved
    private suspend fun getCredential(hostActivity: Activity, request: GetCredentialRequest): GetCredentialResponse {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            getCredentialPrepared(hostActivity, request)
        }else{
            credentialManager.getCredential(hostActivity, request)
        }
    }

    private fun onCredentialRetrieved(credential: PasswordCredential) {
        val login = credential.id
        val password = credential.password
        logVerboseGroup(TAG, "onCredentialRetrieved:[$login]")
        requestCallback.onCredentialReceived(login, password)
    }

    private fun onCredentialsSaved(){
        logVerboseGroup(TAG, "onCredentialsSaved")
        saveCallback.onSaved()
    }

    companion object {
        private const val TAG = "CredentialManagerPresenter"
    }
}
