/*
 * Holds login-screen state and runs credential login. login() records the credentials, raises the
 * in-progress flag and calls AuthApi, whose outcome arrives in credentialsLoginCallback. On
 * authorization it emits requestSaveCredentials. saveCredentialsToSmartlock then saves through
 * SmartLock, and each save outcome, or a missing login, ends in onAuthorized, which emits
 * loginSuccess and clears the flag. initIfNeed runs once: it registers the SmartLock callbacks,
 * may emit the fingerprint-dialog event, and either restores the last credentials from a bundle or
 * requests stored ones. Results reach the screen through one-shot event live data.
 */
package ru.lorrevio.client.v3.mvp.login.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.AuthApi
import unnamed.AuthorizeCallback
import ru.lorrevio.client.v2.domain.social.AuthVendor
import unnamed.FingerprintEnablePrompt
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.LoginCallback as CredentialsLoginCallback
import unnamed.LiveDataUtils
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.login.SmartLockController

class LoginViewModel(
    private val authorizeRepository: AuthApi,
    private val smartLockController: SmartLockController,
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val uniNoticeHandler: ApiNoticeHandler
) : BaseViewModel() {
    val requestSaveCredentials = NoDataEventLiveData()
    val updateLoginPassword = EventLiveData<Pair<String?, String?>>()
    /**
     * Starts false so observers see a defined value. login sets it true, and each terminal outcome
     * clears it except onAuthorize, which leaves it on until the save flow reaches onAuthorized.
     */
    val credentialsAuthInProgress = MutableLiveData<Boolean>().apply { value = false }
    val showLoginFailedMessage = EventLiveData<String?>()
    val loginSuccess = NoDataEventLiveData()
    val navigateFinishRegistration = NoDataEventLiveData()
    val showFingerprintDialog = NoDataEventLiveData()

    private var inited = false
    /**
     * Keeps stored credentials from being requested more than once per view model instance.
     */
    private var credentialsRequested = false
    /**
     * True only when the caller allowed it and the biometric prompt is enabled; while it is true,
     * initIfNeed skips the automatic credential request.
     */
    private var readyForFingerprintDialog = false
    /**
     * Kept so a successful login can be saved to SmartLock, and carried across recreation through
     * saveInstanceState.
     */
    private var lastLogin: String? = null
    private var lastPassword: String? = null

    /**
     * Set on authorization and shown later by tryToShowAppUpdateNotice.
     */
    var appUpdateReminderNotice: ApiNotice? = null

    private val requestCallback: SmartLockController.RequestCallback =
        object : SmartLockController.RequestCallback {
            override fun onCredentialsRetrieved(login: String, password: String?) {
                // The password may be null, so the screen can receive a login without a password.
                updateLoginPassword.dispatch(Pair(login, password))
            }

            // A failed or cancelled credential request leaves the fields unchanged.
            override fun onError() {}
            override fun onCancelled() {}
        }

    private fun onAuthorized() {
        loginSuccess.dispatch()
        LiveDataUtils.updateValue(credentialsAuthInProgress, false)
    }

    /**
     * Whatever the save outcome, login completes, so a cancelled or failed save never blocks
     * entry.
     */
    private val saveCallback: SmartLockController.SaveCallback =
        object : SmartLockController.SaveCallback {
            override fun onCancelled() = onAuthorized()

            override fun onSaved() = onAuthorized()

            override fun onError() = onAuthorized()
        }

    private val credentialsLoginCallback: CredentialsLoginCallback = object : CredentialsLoginCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            // A null or resolvable error shows no message here and only ends the progress state.
            if (processErrorInfo != null && !processErrorInfo.isResolvable) {
                showLoginFailedMessage.dispatch(null)
            }
            LiveDataUtils.updateValue(credentialsAuthInProgress, false)
        }

        override fun onAuthorize(login: ILogin) {
            // The progress flag is not cleared here; onAuthorized clears it once saving finishes.
            requestSaveCredentials.dispatch()
            appUpdateReminderNotice = login.getAppUpdateReminderNotice()
        }

        override fun onCredentialsIncorrect(message: String?) {
            showLoginFailedMessage.dispatch(message)
            LiveDataUtils.updateValue(credentialsAuthInProgress, false)
        }

        override fun onRegistrationNotFinished() {
            navigateFinishRegistration.dispatch()
            LiveDataUtils.updateValue(credentialsAuthInProgress, false)
        }
    }

    fun initIfNeed(_readyForFingerprintDialog: Boolean, savedInstanceState: Bundle?, fragment: MvpFragment) {
        // Guarded so callbacks are not added to the controller a second time when the screen is
        // recreated.
        if (inited) {
            return
        }
        inited = true
        smartLockController.addSaveCallback(saveCallback)
        smartLockController.addRequestCallback(requestCallback)

        this.readyForFingerprintDialog = _readyForFingerprintDialog && biometricSettingsInteractor.isPromptEnabled()

        if (this.readyForFingerprintDialog) {
            showFingerprintDialog.dispatch()
        }

        // On restore the last credentials come back from the bundle and no credential request is
        // made.
        if (savedInstanceState != null) {
            lastLogin = savedInstanceState.getString(SAVED_STATE_LAST_LOGIN)
            lastPassword = savedInstanceState.getString(SAVED_STATE_LAST_PASSWORD)
        } else {
            // Without an MvpActivity nothing is requested, and credentialsRequested stays false so
            // requestCredentialsIfNotYet can still request later.
            val activity = fragment.activity as? MvpActivity ?: return
            // fragment on top is not (yet?) shown
            if (!this.readyForFingerprintDialog) {
                // Marked before the request so requestCredentialsIfNotYet will not repeat it.
                credentialsRequested = true
                smartLockController.requestCredentials(activity)
            }
        }
    }

    fun login(login: String, password: String) {
        // Only the username is written to the log.
        Logger.log(this, "login username = '$login'")
        lastLogin = login
        lastPassword = password
        LiveDataUtils.updateValue(credentialsAuthInProgress, true)
        authorizeRepository.doLogin(login, password, credentialsLoginCallback.asAuthorizeCallback())
    }

    fun requestCredentialsIfNotYet(activity: MvpActivity) {
        // Lets the screen request stored credentials later, for example when initIfNeed skipped
        // the request because of the fingerprint dialog; repeated calls do nothing.
        if (!credentialsRequested) {
            credentialsRequested = true
            smartLockController.requestCredentials(activity)
        }
    }

    fun saveCredentialsToSmartlock(activity: MvpActivity) {
        // Copied into a local so the null check smart-casts the mutable property.
        val lastLogin = this.lastLogin
        if (lastLogin != null) {
            smartLockController.saveCredentials(lastLogin, lastPassword, activity)
        } else {
            // With no recorded login there is nothing to save, so login completes directly.
            onAuthorized()
        }
    }

    fun saveInstanceState(outState: Bundle) {
        // initIfNeed reads these keys back when it is given this bundle; a null value comes back
        // as null.
        outState.putString(SAVED_STATE_LAST_LOGIN, lastLogin)
        outState.putString(SAVED_STATE_LAST_PASSWORD, lastPassword)
    }

    fun tryToShowAppUpdateNotice() {
        // Does nothing until an authorization sets the notice, or when the login carried none.
        appUpdateReminderNotice?.let { uniNoticeHandler.handle(it) }
    }

    /** The controller keeps its callbacks, so this view model's are taken off when it goes. */
    override fun onCleared() {
        smartLockController.removeSaveCallback(saveCallback)
        smartLockController.removeRequestCallback(requestCallback)
        super.onCleared()
    }

    companion object {
        private const val SAVED_STATE_LAST_LOGIN =
            "ru.lorrevio.client.v3.mvp.login.model.SAVED_STATE_LAST_LOGIN"
        private const val SAVED_STATE_LAST_PASSWORD =
            "ru.lorrevio.client.v3.mvp.login.model.SAVED_STATE_LAST_PASSWORD"
    }
}

/** AuthApi answers through AuthorizeCallback; this screen's handlers are a Callbacks.LoginCallback. */
private fun CredentialsLoginCallback.asAuthorizeCallback() = object : AuthorizeCallback {
    override fun onAuthorize(loginResponse: ILogin) = this@asAuthorizeCallback.onAuthorize(loginResponse)
    override fun onCredentialsIncorrect(message: String?) = this@asAuthorizeCallback.onCredentialsIncorrect(message)
    // The vendor is dropped because this screen's handler takes no argument.
    override fun onRegistrationNotFinished(vendor: AuthVendor?) = this@asAuthorizeCallback.onRegistrationNotFinished()
    override fun onError(processErrorInfo: ProcessErrorInfo?) = this@asAuthorizeCallback.onError(processErrorInfo)
}
