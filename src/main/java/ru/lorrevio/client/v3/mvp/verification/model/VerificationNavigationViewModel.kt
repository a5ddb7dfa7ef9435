/*
 * Routes the profile verification flow. The host reads intent flags through initIfNeed, then
 * forwards user choices and sub-screen results here, and the view model answers by dispatching
 * navigation, dialog and error events through its LiveData fields. A chosen method's numeric type
 * picks a vendor, and most vendors first ask VerificationController whether a password check is
 * needed, opening either the password screen or the vendor screen. WhatsApp and Telegram open only
 * after a notice is loaded and onNoticeValidationConfirmed receives the matching action.
 * isBlocking, set from the intent, decides whether closing shows a logout dialog and how the
 * result screen exits.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.verification.PasswordVerificationVendor
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationState
import unnamed.Logger
import unnamed.LogoutCallback
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import unnamed.NoticeCallback
import unnamed.PhotoStateMethod
import unnamed.ProcessErrorInfo
import unnamed.PromoCodeRepository
import unnamed.RegistrationRepository
import ru.lorrevio.client.core_module.verification.VerificationMethod
import unnamed.VkConnectMethodItem
import unnamed.updateValue

/**
 * The two repositories are only cleared, in onResultFragmentClosed. The controllers and the
 * interactor do the password check, the notice loading and the logout.
 */
class VerificationNavigationViewModel(
    private val logoutInteractor: LogoutInteractor,
    private val verificationController: VerificationController,
    private val noticeController: NoticeController,
    private val registrationRepository: RegistrationRepository,
    private val promoCodeRepository: PromoCodeRepository
): BaseViewModel() {

    /**
     * Starts at SUCCESS so no loading shows before the first password check; only
     * checkNeedPasswordCheckAndOpenScreen changes it.
     */
    val loadingState = MutableLiveData<LoadingState>().apply {
        value = LoadingState.SUCCESS
    }
    val closeScreen = EventLiveData<Boolean>()
    val openScreenEvent = EventLiveData<OpenScreenInfo>()
    val openUrlEvent = EventLiveData<String>()
    val openVerificationSuccessFragment = EventLiveData<Boolean>()
    val openVerificationPasswordFragment = EventLiveData<PasswordVerificationVendor>()
    val openCapturePhotoFragment = EventLiveData<PhotoGesture>()
    val navigateBack = NoDataEventLiveData()
    val openRootScreen = EventLiveData<Boolean>()
    val showLogoutDialog = NoDataEventLiveData()
    val showErrorMessage = NoDataEventLiveData()
    val showEmailEditScreen = NoDataEventLiveData()
    val cantVerifyWithoutPhoto = NoDataEventLiveData()
    /**
     * Carries true when the result screen closes in a non-blocking flow and false from
     * navigateRoot, so the two exits stay distinguishable.
     */
    val clearToRoot = EventLiveData<Boolean>()

    /**
     * Set by onPasswordChecked before the vendor screen opens, so that screen can read the
     * password just confirmed; stays null when no password check was needed.
     */
    var accountCheckedPassword: String? = null
        private set
    /**
     * Read from the intent in initIfNeed. When true, the close button asks to log out, and the
     * result screen closes with true instead of clearing to the root.
     */
    var isBlocking = false

    /**
     * Passed to openRootScreen so the first screen can be limited to photo verification.
     */
    private var onlyPhotoVerificationFlag: Boolean = false

    /**
     * The vendor picks the context string sent with the check: the phone uses its own, every other
     * vendor shares socialNetworkBinding. For example FACEBOOK sends socialNetworkBinding; a
     * SUCCESS reply with data true opens the password screen, while any other data, including
     * null, opens the vendor screen at once.
     */
    private fun checkNeedPasswordCheckAndOpenScreen(vendor: PasswordVerificationVendor) {
        val passwordContext = when(vendor) {
            PasswordVerificationVendor.PHONE -> "phoneChanging"
            else -> "socialNetworkBinding"
        }
        viewModelScope.launch {
            loadingState.updateValue(LoadingState.LOADING)
            verificationController.checkNeedPassword(passwordContext).also {
                when (it.state) {
                    LoadingState.SUCCESS -> {
                        loadingState.updateValue(LoadingState.SUCCESS)
                        if (it.data == true) {
                            openVerificationPasswordFragment.dispatch(vendor)
                        } else {
                            openVerificationAfterPasswordCheck(vendor)
                        }
                    }
                    // No screen opens on ERROR; the error event fires and loadingState stays ERROR
                    // until the next check.
                    LoadingState.ERROR -> {
                        loadingState.updateValue(LoadingState.ERROR)
                        showErrorMessage.dispatch()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Photo screens are dispatched with clearToRoot false, unlike the vendor screens opened after
     * the password step.
     */
    private fun checkPhotosStatus(method: VerificationMethod) {
        if (method is PhotoStateMethod) {
            // Photo states not listed here map to null, so no screen opens. A method that is not a
            // PhotoStateMethod always goes to photo verification.
            // The item's state: 1 verified, 3 under moderation (see VerificationListViewModel).
            when {
                method.state == 1 || method.state == 3 -> null
                // In any other state, a method with no portrait photo must upload one first;
                // onPhotoUploadSuccess then moves on to PHOTO_VERIFICATION.
                !method.photoVerificationState.hasPortraitPhoto -> ScreenType.PHOTO_UPLOAD
                else -> ScreenType.PHOTO_VERIFICATION
            }?.also {
                openScreenEvent.dispatch(OpenScreenInfo(it, false))
            }
        } else {
            openScreenEvent.dispatch(OpenScreenInfo(ScreenType.PHOTO_VERIFICATION, false))
        }
    }

    /**
     * The when has no else branch, so a new PasswordVerificationVendor constant will not compile
     * until it gets a screen here. Called both when no password is needed and from
     * onPasswordChecked.
     */
    private fun openVerificationAfterPasswordCheck(vendor: PasswordVerificationVendor) {
        val screen = when (vendor) {
            PasswordVerificationVendor.FACEBOOK -> ScreenType.FACEBOOK_VERIFICATION
            PasswordVerificationVendor.VK_CONNECT -> ScreenType.VK_CONNECT_VERIFICATION
            PasswordVerificationVendor.TELEGRAM -> ScreenType.TELEGRAM_VERIFICATION
            PasswordVerificationVendor.VIBER -> ScreenType.VIBER_VERIFICATION
            PasswordVerificationVendor.WHATSAPP -> ScreenType.WHATSAPP_VERIFICATION
            PasswordVerificationVendor.PHONE -> ScreenType.PHONE_INPUT
            PasswordVerificationVendor.YANDEX -> ScreenType.YANDEX_VERIFICATION
        }
        // WhatsApp and Telegram do not open directly. A notice is loaded instead, and their screen
        // opens only when onNoticeValidationConfirmed later receives the matching action id.
        if (screen == ScreenType.WHATSAPP_VERIFICATION || screen == ScreenType.TELEGRAM_VERIFICATION) {
            val noticeId = when(screen) {
                ScreenType.WHATSAPP_VERIFICATION -> NoticeId.PROFILE_VERIFICATION_VIA_WHATSAPP
                else -> NoticeId.PROFILE_VERIFICATION_VIA_TELEGRAM
            }
            showNotice(noticeId)
        } else {
            openScreenEvent.dispatch(OpenScreenInfo(screen, true))
        }
    }

    /**
     * The callback only logs success or failure with the notice id; it dispatches no event.
     */
    private fun showNotice(noticeId: NoticeId) {
        noticeController.loadNoticeData(noticeId.id, true, NoticeLoadCallback(noticeId))
    }

    fun dispatchCloseScreenSuccess() {
        closeScreen.dispatch(true)
    }

    fun navigateBack() {
        navigateBack.dispatch()
    }

    fun navigateRoot() {
        clearToRoot.dispatch(false)
    }

    /**
     * A blocking flow is never closed from here; the user is offered logout instead of
     * closeScreen(false).
     */
    fun onCloseScreenClick() {
        if (isBlocking) {
            showLogoutDialog.dispatch()
        } else {
            closeScreen.dispatch(false)
        }
    }

    /**
     * An error from either callback shows the generic error event; a successful logout dispatches
     * nothing from here.
     */
    fun onLogoutClick(startPoint: StartPoint) {
        logoutInteractor.logout(startPoint, object: LogoutCallback {
            override fun onLogoutError(message: String?) {
                showErrorMessage.dispatch()
            }

            override fun onError(processErrorInfo: ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo?) {
                showErrorMessage.dispatch()
            }

            override fun onLogout(message: String?) {

            }
        })
    }

    /**
     * Both flags are re-read on every call, but the root screen is dispatched only when
     * savedInstanceState is null, so recreation from saved state does not open the root a second
     * time.
     */
    fun initIfNeed(intent: Intent, savedInstanceState: Bundle?) {
        onlyPhotoVerificationFlag = intent.getBooleanExtra(
            "EXTRA_ONLY_PHOTO_VERIFICATION",
            false
        )
        this.isBlocking = intent.getBooleanExtra("EXTRA_IS_BLOCKING", false)
        if (savedInstanceState == null) {
            openRootScreen.dispatch(onlyPhotoVerificationFlag)
        }
    }

    fun onMessengerVerificationSuccess() {
        openVerificationSuccessFragment.dispatch(false)
    }

    /**
     * Other action ids are ignored. Both screens open with clearToRoot true, the same as the
     * vendor screens reached after the password step.
     */
    fun onNoticeValidationConfirmed(actionId: ActionId) {
        when(actionId) {
            ActionId.OPEN_WHATSAPP_FOR_PROFILE_VERIFICATION -> {
                openScreenEvent.dispatch(OpenScreenInfo(ScreenType.WHATSAPP_VERIFICATION, true))
            }
            ActionId.OPEN_TELEGRAM_FOR_PROFILE_VERIFICATION -> {
                openScreenEvent.dispatch(OpenScreenInfo(ScreenType.TELEGRAM_VERIFICATION, true))
            }
            else -> {}
        }
    }

    /**
     * The password is stored before navigating so the vendor screen can read it; WhatsApp and
     * Telegram still go through the notice step.
     */
    fun onPasswordChecked(passwordVendor: PasswordVerificationVendor, password: String) {
        accountCheckedPassword = password
        openVerificationAfterPasswordCheck(passwordVendor)
    }

    /**
     * The success screen gets true only from the phone code flow; messenger and social success
     * pass false.
     */
    fun onPhoneConfirmationCodeConfirm() {
        openVerificationSuccessFragment.dispatch(true)
    }

    fun onPhoneConfirmationCodeSend() {
        openScreenEvent.dispatch(OpenScreenInfo(ScreenType.PHONE_CODE, false))
    }

    fun onPhotoUploadSuccess() {
        openScreenEvent.dispatch(OpenScreenInfo(ScreenType.PHOTO_VERIFICATION, true))
    }

    fun onPhotoVerificationComplete() {
        closeScreen.dispatch(false)
    }

    fun onPhotoVerificationUnavailable() {
        Logger.debug(this, "On PhotoVerification Unavailable")
        cantVerifyWithoutPhoto.dispatch()
    }

    /**
     * The exit event is dispatched before both repositories are cleared, and both branches pass
     * true.
     */
    fun onResultFragmentClosed() {
        if (isBlocking) {
            closeScreen.dispatch(true)
        } else {
            clearToRoot.dispatch(true)
        }
        registrationRepository.clear()
        promoCodeRepository.clear()
    }

    fun onSocialVerificationSuccess() {
        openVerificationSuccessFragment.dispatch(false)
    }

    fun onStartCapturePhotoClick(photoGesture: PhotoGesture) {
        openCapturePhotoFragment.dispatch(photoGesture)
    }

    /**
     * method.type picks the flow; state matters only for types 6, 3 and 10, and an unlisted type
     * such as 8 does nothing. For example, type 3 with state 1 opens the profile url when the
     * method is a VkConnectMethodItem with a non-null url and otherwise does nothing, while any
     * other state goes through the VK_CONNECT password check.
     */
    fun onVerificationMethodChosen(method: VerificationMethod, state: Int) {
        when(method.type) {
            0 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.PHONE)
            }

            // Type 6 never checks a password: state 1 shows the email edit screen, and any other
            // state opens email verification.
            6 -> {
                if (state == 1) {
                    showEmailEditScreen.dispatch()
                } else {
                    openScreenEvent.dispatch(OpenScreenInfo(ScreenType.EMAIL_VERIFICATION, false))
                }
            }

            1 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.FACEBOOK)
            }

            2 -> {
                checkPhotosStatus(method)
            }

            3, 10 -> {
                if (state == 1) {
                    (method as? VkConnectMethodItem)?.profile?.url?.also {
                        openUrlEvent.dispatch(it)
                    }
                } else {
                    checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.VK_CONNECT)
                }

            }

            4 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.TELEGRAM)
            }

            5 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.VIBER)
            }

            7 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.WHATSAPP)
            }

            9 -> {
                checkNeedPasswordCheckAndOpenScreen(PasswordVerificationVendor.YANDEX)
            }
        }
    }

    /**
     * clearToRoot is true for vendor screens after the password or notice step and for photo
     * verification after upload. It is false for the phone code, email and photo status screens.
     */
    data class OpenScreenInfo(val screenType: ScreenType, val clearToRoot: Boolean)

    class NoticeLoadCallback(private val noticeId: NoticeId): NoticeCallback<INotice> {

        override fun onResponse(notice: INotice?) {
            Logger.debug(this, "Notice ${noticeId.id} loading success!")
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            Logger.debug(this, "Notice ${noticeId.id} loading error!")
        }
    }

    /**
     * PHONE_INPUT opens after the phone's password step, and PHONE_CODE follows from
     * onPhoneConfirmationCodeSend.
     */
    enum class ScreenType {
        PHONE_INPUT,
        PHONE_CODE,
        PHOTO_VERIFICATION,
        FACEBOOK_VERIFICATION,
        VK_VERIFICATION,
        VK_CONNECT_VERIFICATION,
        TELEGRAM_VERIFICATION,
        VIBER_VERIFICATION,
        WHATSAPP_VERIFICATION,
        EMAIL_VERIFICATION,
        YANDEX_VERIFICATION,
        PHOTO_UPLOAD;
    }
}
