/*
 * Drives the password-restore screens by turning controller outcomes into screenState values. Each
 * PasswordController request first sets LOADING, then passes an anonymous callback that maps each
 * outcome to one ScreenState. The last email and phone are stored so that
 * restorePasswordByEmailCross and restorePasswordByPhoneWithoutCrossCheck can resend them, which
 * means those calls must follow an earlier email or phone request. The messenger paths load the
 * OAuth vendor list in viewModelScope, then either publish the supported messengers or request a
 * notice for the chosen one.
 */
package ru.lorrevio.client.v3.mvp.restore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PasswordController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v3.domain.controller.AuthorizationController
import unnamed.Logger
import unnamed.getOrNull
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.OauthVendorsCallback
import unnamed.PasswordCodeCallback
import unnamed.PasswordEmailCallback
import unnamed.PasswordPhoneCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class RestorePasswordViewModel(

        private val passwordController: PasswordController,

        private val authorizationController: AuthorizationController,

        private val noticeController: NoticeController) : BaseViewModel(), IRestorePasswordViewModel {

    /**
     * IDLE is the start value and the value reset returns to; every controller request sets
     * LOADING, and callbacks set the remaining states.
     */
    enum class ScreenState {

        IDLE,
        LOADING,
        SUCCESS,
        FAIL,
        ENTER_CODE,
        FORMAT_ERROR,
        CROSS_ERROR
    }

    /**
     * Set only by the email and phone request methods, so it has no value until one of them runs.
     */
    enum class ScreenType {

        EMAIL,
        PHONE

    }

    private val _screenState = MutableLiveData<ScreenState>(ScreenState.IDLE)

    private val _screenType = MutableLiveData<ScreenType>()

    /**
     * Filled by loadVendors with the supported messengers whose names appear in the loaded vendor
     * list.
     */
    val messengerVendors = MutableLiveData<List<MessengerVerificationVendor>>()

    /**
     * Last address given to restorePasswordByEmail, resent by restorePasswordByEmailCross; it is
     * empty until an email request runs.
     */
    private var _email = ""

    override val emailValue: String
        get() = _email

    /**
     * Last number given to a phone request, resent by restorePasswordByPhoneWithoutCrossCheck; it
     * is empty until a phone request runs.
     */
    private var _phone = ""

    override val phoneValue: String
        get() = _phone

    val screenState: LiveData<ScreenState>
        get() = _screenState

    val screenType: LiveData<ScreenType>
        get() = _screenType

    /**
     * Matches the chosen messenger to its vendor name in the loaded list, for example VIBER to
     * "viber". If no vendor matches or the notice id is null, the call ends silently.
     */
    private fun onVendorsReady(vendors: List<OauthVendor>, targetVendor: MessengerVerificationVendor) {
        val targetVendorName = when (targetVendor) {
            MessengerVerificationVendor.TELEGRAM -> "telegram"
            MessengerVerificationVendor.VIBER -> "viber"
            MessengerVerificationVendor.WHATSAPP -> "whatsapp"
        }
        val vendor = vendors.firstOrNull { vendor -> vendor.name == targetVendorName } ?: return
        val noticeId = NoticeId.EXTERNAL_MESSENGER_OPEN.id ?: return
        requestNotice(noticeId, vendor)
    }

    private fun requestNotice(noticeId: String, vendor: OauthVendor) {
        // Passes the vendor's name and url along with the fixed "restore" and true arguments;
        // EmptyNoticeCallback discards the result.
        noticeController.loadNotice(noticeId, vendor.name, vendor.url, "restore", true, EmptyNoticeCallback())
    }

    /**
     * Shared by both phone entry points. It never sets SUCCESS: a code request leads to
     * ENTER_CODE, after which verifySmsCode produces the final state.
     */
    private fun restorePasswordByPhone(phone: String, ignoreCrossAuth: Boolean) {
        _screenType.setValue(ScreenType.PHONE)
        _screenState.setValue(ScreenState.LOADING)
        // Stored before the call so that the retry without a cross check resends the same number.
        _phone = phone
        passwordController.restoreByPhone(phone, ignoreCrossAuth, object: PasswordPhoneCallback{

            override fun onCodeRequested() {
                _screenState.setValue(ScreenState.ENTER_CODE)
            }

            override fun onCrossError() {
                _screenState.setValue(ScreenState.CROSS_ERROR)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                _screenState.setValue(ScreenState.FAIL)
            }

        })
    }

    /**
     * The vendor list through the controller's suspend request, answered on [callback]; a failed
     * or empty reply is an error without info.
     */
    private fun loadOauthVendors(callback: OauthVendorsCallback) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. The
        // method reference returns Unit, which is non-null, so a successful load never falls
        // through to onError.
        viewModelScope.launch {
            authorizationController.getOauthVendors().getOrNull()?.let(callback::onVendorsLoaded)
                ?: callback.onError(null)
        }
    }

    /**
     * Checks Viber and then WhatsApp against the loaded names and publishes those found. For
     * example, a list holding only the WhatsApp name gives [WHATSAPP]. Telegram is never added
     * here, and on failure the method only logs, so messengerVendors keeps its previous value.
     */
    override fun loadVendors() {
        loadOauthVendors(object: OauthVendorsCallback {

            override fun onVendorsLoaded(vendors: List<OauthVendor>) {
                val messengerVendors = ArrayList<MessengerVerificationVendor>()
                val verificationVendorsNames = arrayOf(AuthVendor.VIBER.stringRepresentation, AuthVendor.WHATSAPP.stringRepresentation)
                for (vendorName in verificationVendorsNames) {
                    val vendor = vendors.firstOrNull { vendor -> vendor.name == vendorName  }
                    if (vendor != null) {
                        if (vendorName == AuthVendor.WHATSAPP.stringRepresentation) {
                            messengerVendors.add(MessengerVerificationVendor.WHATSAPP)
                        } else if (vendorName == AuthVendor.VIBER.stringRepresentation) {
                            messengerVendors.add(MessengerVerificationVendor.VIBER)
                        }
                    }
                }
                // Qualified because the local list of the same name shadows the property.
                this@RestorePasswordViewModel.messengerVendors.value = messengerVendors
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Here this is the anonymous callback, not the view model.
                Logger.e(this, "Loading oauth vendor error!")
            }

        })
    }

    /**
     * Clears only the state; the stored email, phone and screen type remain.
     */
    override fun reset() {
        _screenState.setValue(ScreenState.IDLE)
    }

    /**
     * Stores the address before the call so a later cross request can reuse it.
     */
    override fun restorePasswordByEmail(email: String) {
        _screenType.setValue(ScreenType.EMAIL)
        _screenState.setValue(ScreenState.LOADING)
        _email = email
        passwordController.restoreByEmail(email, object: PasswordEmailCallback {

            override fun onFormatError() {
                _screenState.setValue(ScreenState.FORMAT_ERROR)
            }

            override fun onCrossError() {
                _screenState.setValue(ScreenState.CROSS_ERROR)
            }

            override fun onSuccess() {
                _screenState.setValue(ScreenState.SUCCESS)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                _screenState.setValue(ScreenState.FAIL)
            }

        })
    }

    /**
     * Keeps the current screen type. Unlike the first email request, a cross error on this path
     * ends as FAIL instead of CROSS_ERROR.
     */
    override fun restorePasswordByEmailCross() {
        _screenState.setValue(ScreenState.LOADING)
        passwordController.restoreByEmailCross(_email, object: PasswordEmailCallback{

            override fun onFormatError() {
                _screenState.setValue(ScreenState.FORMAT_ERROR)
            }

            override fun onCrossError() {
                _screenState.setValue(ScreenState.FAIL)
            }

            override fun onSuccess() {
                _screenState.setValue(ScreenState.SUCCESS)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                _screenState.setValue(ScreenState.FAIL)
            }

        })
    }

    /**
     * Reloads the vendor list on every call and never touches screenState, so the view sees no
     * loading or failure on this path.
     */
    override fun restorePasswordByMessenger(vendor: MessengerVerificationVendor) {
        loadOauthVendors(object: OauthVendorsCallback{

            override fun onVendorsLoaded(vendors: List<OauthVendor>) {
                onVendorsReady(vendors, vendor)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.e(this, "Loading oauth vendor error!")
            }

        })
    }

    /**
     * First phone attempt, sent with ignoreCrossAuth set to false.
     */
    override fun restorePasswordByPhoneWithCrossCheck(phone: String) {
        restorePasswordByPhone(phone, false)
    }

    /**
     * Resends the stored number with ignoreCrossAuth set to true; if no phone request has run, it
     * sends an empty string.
     */
    override fun restorePasswordByPhoneWithoutCrossCheck() {
        restorePasswordByPhone(_phone, true)
    }

    /**
     * Uses the phone passed in rather than the stored one, and leaves the screen type unchanged.
     */
    override fun verifySmsCode(code: String, phone: String) {
        _screenState.setValue(ScreenState.LOADING)
        passwordController.verifyCode(code, phone, object: PasswordCodeCallback{

            override fun onFormatError() {
                _screenState.setValue(ScreenState.FORMAT_ERROR)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                _screenState.setValue(ScreenState.FAIL)
            }

            override fun onSuccess() {
                _screenState.setValue(ScreenState.SUCCESS)
            }

        })
    }

}
