/*
 * Signs in with a Google account through the Credential Manager and passes the Google ID token on
 * through the base presenter's success, cancel and fail handlers. authorizeInternal builds a
 * Google ID request from the server client id resource. It runs getCredential in the fragment's
 * lifecycle scope and hands the returned credential to handleCredential. handleCredential keeps
 * only a Google ID token credential and turns any other credential type into a failure. The
 * credential manager is created from the constructor's context on its first use.
 */
package ru.lorrevio.client.domain.auth

import android.content.Context
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseNavigationFragment
import unnamed.GoogleIdRequest
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import unnamed.LifecycleProvider
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

class GoogleAuthorizePresenter(
    context: Context,

    stateRegistryOwner: SavedStateRegistryOwner,
    lifecycleOwner: LifecycleProvider,

    callback: SocialAuthorizePresenter.Callback,

    ) : SocialAuthorizePresenter(stateRegistryOwner = stateRegistryOwner, lifecycleOwner = lifecycleOwner, callback = callback) {

    /**
     * Built lazily, so it is first created inside the coroutine that makes the first request.
     */
    private val credentialManager: CredentialManager by lazy {
        createCredentialManager(context)
    }

    private fun handleCredential(credential: Credential) {
        // Only a CustomCredential whose type is the Google ID token type yields a token. A
        // credential of any other kind, such as a password, gives null and ends in handleFail.
        val idToken = (credential as? androidx.credentials.CustomCredential)
            ?.takeIf { it.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" }
            ?.let { GoogleIdTokenCredential.createFrom(it.data).idToken }
        if (idToken == null) {
            logDebugGroup("GoogleAuthorizePresenter", "unexpected credential type: ${credential.type}")
            handleFail()
        } else {
            logVerboseGroup("GoogleAuthorizePresenter", "onSuccessLogin: idToken received")
            handleSuccess(SocialAuthResult.Success(SocialAuthResult.Credentials.GoogleToken(idToken)))
        }
    }

    override fun authorizeInternal(fragment: BaseNavigationFragment) {
        // A fragment without an activity has nothing to show the account picker on, so it fails at
        // once and sends no request.
        val activity = fragment.activity ?: run {
            handleFail()
            return
        }
        val googleIdOption = GoogleIdRequest.Builder(activity.getString(ru.lorrevio.client.R.string.gp_server_client_id))
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        // The request is bound to the fragment's lifecycle, so it is cancelled when that lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {
            logVerboseGroup("GoogleAuthorizePresenter", "authorizeInternal")
            try {
                val result = credentialManager.getCredential(activity, request)
                handleCredential(result.credential)
            } catch (e: CancellationException) {
                // Coroutine cancellation uses this same exception class. Rethrowing it lets the
                // coroutine stop instead of reporting a failure.
                throw e
            } catch (e: GetCredentialCancellationException) {
                // The user closed the picker. This is caught before the general
                // GetCredentialException because it is a subclass of it and would otherwise be
                // treated as a failure.
                logVerboseGroup("GoogleAuthorizePresenter", "getCredential cancelled")
                handleCancel()
            } catch (e: GetCredentialException) {
                // Any other credential error, such as having no matching account, ends as a
                // failure after its type and message are logged.
                logDebugGroup("GoogleAuthorizePresenter", "getCredential error: ${e.type} ${e.message}")
                handleFail()
            }
        }
    }

    companion object
}

/**
 * Keeps creation of the manager in one place for the lazy field.
 */
private fun createCredentialManager(context: Context): CredentialManager {
    return CredentialManager.create(context)
}
