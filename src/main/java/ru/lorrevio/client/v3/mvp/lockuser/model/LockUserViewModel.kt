/*
 * Backs the screen shown for a locked account. extractParams reads the lock type and error code
 * from Bundle arguments written by saveParams, then calls restart. restart loads what that type
 * needs: credentials for IP, the personal settings form for NAME, and the GDPR consent date
 * whenever an authorized profile exists. Results reach the view through LiveData fields and
 * one-shot events. viewState uses 0 for loading, 2 for ready and -1 for failure, and it is shared
 * by the credential, form and consent-withdrawal paths.
 */
package ru.lorrevio.client.v3.mvp.lockuser.model

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import java.util.Date

import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.ICredentials
import ru.lorrevio.client.v3.domain.controller.GdprController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.AccountGateway
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.CredentialsCallback
import unnamed.FormGetCallback as FormLoadCallback
import unnamed.GdprStatusCallback
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Int
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ConsentListener as WithdrawConsentCallback

class LockUserViewModel(
    private val profileController: ProfileController,
    private val editProfileController: ProfileEditController,
    private val gdprController: GdprController,
    private val logoutInteractor: LogoutInteractor,
    private val accountGateway: AccountGateway,
) : BaseViewModel(), ILockUserViewModel {

    override val credentials = MutableLiveData<ICredentials>()
    /**
     * This is set only from onConsentGiven, which may pass null; on an error or when consent is
     * not given it keeps its old value.
     */
    override val gdprDate = MutableLiveData<Date>()
    // 0 - loading, 2 - ready, -1 - error
    override val viewState = MutableLiveData<Int>()

    override val needPasswordEvent = NoDataEventLiveData()

    override val finishEvent = EventLiveData<Boolean>()
    override val logoutEvent = NoDataEventLiveData()
    override val showLogoutVariants = NoDataEventLiveData()

    /**
     * This stays ANKETA until extractParams runs, so an earlier restart skips the credential and
     * form loads.
     */
    override var lockType: LockType = LockType.ANKETA
    override var errorCode: Int = -1
    /**
     * This is an empty string until the personal form loads, and stays empty if the form or its
     * name field is absent.
     */
    override var blockedName: String = ""



    private fun loadCredentials() {
        viewState.value = 0

        Logger.info(TAG, "Start loading user credentials")

        profileController.requestCredentials(
            object : CredentialsCallback {

                override fun onError(error: ProcessErrorInfo?) {
                    Logger.info(TAG, "Credentials are not loaded!")
                    viewState.value = -1
                }

                override fun onCredentials(data: ICredentials?) {
                    Logger.info(TAG, "Credentials ready!")
                    // viewState switches to 2 before credentials is assigned, so an observer of
                    // viewState runs while credentials still holds its previous value.
                    viewState.value = 2
                    credentials.value = data
                }

            }
        )
    }

    private fun loadGdpr() {
        Logger.info(TAG, "Start loading gdpr status")
        // Errors and the not-given case only log and leave viewState untouched, so consent loading
        // never fails the screen.
        gdprController.getStatus(object : GdprStatusCallback {
            override fun onError(error: ProcessErrorInfo?) {
                Logger.info(TAG, "Gdpr status getting error")
            }

            override fun onConsentGiven(date: Date?) {
                Logger.info(TAG, "Gdpr status: $date")
                gdprDate.value = date
            }

            override fun onConsentNotGiven() {
                Logger.info(TAG, "Gdpr status unavailable")
            }

        })
    }

    private fun loadProfileSettingsForm() {
        viewState.value = 0

        editProfileController.loadSettingForm(
            SETTINGS_TAG_PERSONAL,
            object : FormLoadCallback {

                override fun onFormReceived(form: FormBuilder?) {
                    Logger.info(TAG, "Settings form was loaded")
                    viewState.value = 2
                    // Reads the field keyed "name". Being a plain property, blockedName raises no
                    // observable change of its own.
                    blockedName = form?.getFieldByFormField(FORM_FIELD_PROFILE_NAME)?.stringValue.orEmpty()
                }

                override fun onError(error: ProcessErrorInfo?) {
                    Logger.info(TAG, "Settings form was not loaded")
                    viewState.value = -1
                }
            }
        )
    }

    override fun extractParams(arguments: Bundle?) {
        with(BundleArgs) {
            // The stored ordinal indexes LockType.values(), so 2 selects IP. A null Bundle falls
            // back to ANKETA, and an ordinal outside 0..3 throws an index exception.
            this@LockUserViewModel.lockType = LockType.values()[arguments?.lockType ?: LockType.ANKETA.ordinal]
            this@LockUserViewModel.errorCode = arguments?.errorCode ?: -1
        }

        // Loading starts here, so both fields above must already be set.
        restart()
    }

    override fun logout(startPoint: StartPoint) {
        // The new LogoutCallback only logs the outcome, and no event is emitted for the view.
        logoutInteractor.logout(startPoint, LogoutCallback())
    }

    override fun onNameChanged() {
        finishEvent.dispatch(true)
    }

    override fun restart() {
        // The consent date is fetched for any authorized profile, regardless of the lock type.
        if (accountGateway.hasAuthorizedProfile()){
            loadGdpr()
        }
        // ANKETA and TRACKER need no data, so they are marked ready at once.
        when(lockType) {
            LockType.IP -> loadCredentials()
            LockType.NAME -> loadProfileSettingsForm()
            else -> { viewState.value = 2 }
        }
    }

    override fun withdrawGdprConsent(agreementLexeme: String, password: String) {
        Logger.info(TAG, "Trying to withdraw gdpr consent...")

        // A failure sets viewState to -1, which is the same error state that a failed load uses.
        gdprController.withdrawConsent(agreementLexeme, password, object: WithdrawConsentCallback {
            override fun onNeedPassword() {
                needPasswordEvent.dispatch()
            }

            override fun onError(error: ProcessErrorInfo?) {
                Logger.info(TAG, "Error withdraw gdpr consent...")
                viewState.value = -1
            }

            override fun onSuccess() {
                Logger.info(TAG, "Withdraw gdpr consent success")
                // Success only dispatches logoutEvent; logout itself is not called here.
                logoutEvent.dispatch()
            }

        })
    }
    /**
     * These Bundle extension properties are shared by extractParams and saveParams, so both use
     * the same keys and defaults.
     */
    object BundleArgs {

        var Bundle.lockType by BundleExtra.Int(defaultValue = LockType.ANKETA.ordinal)
        var Bundle.errorCode by BundleExtra.Int(defaultValue = -1)
    }

    companion object {
        val TAG = LockUserViewModel::class.java.simpleName
        private const val SETTINGS_TAG_PERSONAL = "personal"
        private const val FORM_FIELD_PROFILE_NAME = "name"

        @JvmStatic
        fun saveParams(arguments: Bundle?, lockType: Int, errorCode: Int) {
            with(BundleArgs) {
                if (arguments != null) {
                    arguments.lockType = lockType
                }
                if (arguments != null) {
                    arguments.errorCode = errorCode
                }
            }
        }


    }
}
