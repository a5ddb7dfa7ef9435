/*
 * Drives a one-time-code verification screen where the user or the server picks a verification
 * method, a code is sent, and the typed or SMS-read code is checked. The codeState property is the
 * hub: its setter keeps the SMS receiver registered only while in the Sms state, refreshes the
 * view and records the last non-loading state as the fallback after send errors. Method types come
 * from the constructor, from the repository or from onMethodSelected, and all go through
 * handleVerificationMethodType, which sends a code and moves codeState from Loading to the
 * matching state. Entered codes reach onCodeEntered; subclasses decide what to do there, and
 * runCheckOtp checks the code against the server for method-selector auth.
 */
package com.vk.auth.verification.otp.method_selector.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.UiThread

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.api.models.AuthResult
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.MethodSelectorCodeState
import com.vk.auth.verification.otp.method_selector.OtpVerificationStat
import com.vk.auth.verification.otp.method_selector.data.MethodSelectorRepositoryImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodGeneralState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.auth.verification.otp.method_selector.sms.OtpSmsReceiver
import com.vk.registration.funnels.trackFunnels
import com.vk.superapp.core.errors.CommonApiError
import com.vk.superapp.core.utils.VKCLogger

import unnamed.ApiErrorChecks
import unnamed.MessageProcessor
import unnamed.MethodTypeMapper
import unnamed.NetworkErrorChecks
import io.reactivex.rxjava3.core.Observable
import unnamed.OtpSendResult
import unnamed.ServerMethod
import unnamed.SmsCodeStorage
import unnamed.SmsRetrieveController
import unnamed.d03
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.toVerificationMethodType

/**
 * Base presenter for method-selector verification; a subclass supplies onCodeEntered behaviour and
 * may override codeLength and isKeyboardNeeded.
 */
internal abstract class BaseCheckMethodSelectorPresenter<V : CheckMethodSelectorView>(
    verificationMethodState: VerificationMethodState?,
    savedState: Bundle?,
    protected val sid: String,
    protected val info: CheckPresenterInfo,
    activityStarter: (Intent, Int) -> Unit
) : BaseAuthPresenter<V>(), CheckMethodSelectorPresenter<V> {

    /**
     * Set when a code arrives from SMS; not read by the code here.
     */
    private var smsCodeReceived = false
    /**
     * Last chosen method or general state; attachView replays it, so a type stored here is handled
     * again on each attach.
     */
    private var methodState = verificationMethodState

    /**
     * Restored from saved state, else Loading. The initializer does not run the setter, so init
     * has to register the SMS receiver itself.
     */
    protected var codeState: MethodSelectorCodeState = restoreCodeState(savedState)
        set(value) {
            // Runs before the field changes so it can compare old and new states: Loading to Sms
            // registers the receiver, Sms to Loading unregisters it, and Sms to Sms does neither.
            updateSmsReceiverState(field, value)
            field = value
            updateViewState()
            // Loading is never kept as the fallback, so showCheckErrorDialog never returns the
            // user to a spinner.
            if (value != MethodSelectorCodeState.Loading) {
                // Если значение codeState изменилось и это не лоадинг,
                // то нужно запомнить это состояние, чтобы в сучае ошибки
                // не терять организованный юзером флоу
                lastActiveCodeState = value
            }
        }

    /**
     * Every change refreshes the view, which locks or unlocks the continue button by whether the
     * text is blank.
     */
    protected var enteredCode: String = ""
        set(value) {
            field = value
            updateViewState()
        }

    /**
     * Built once with the codeState in effect at construction; later states are reported through
     * logCodeStateShown.
     */
    protected val verificationStat = OtpVerificationStat(
        codeState = codeState,
        checkPresenterInfo = info
    )

    /**
     * Gets a lambda returning codeLength, which follows the current codeState or a subclass
     * override.
     */
    private val messageProcessor = MessageProcessor {
        codeLength
    }

    private val repository = MethodSelectorRepositoryImpl

    /**
     * Starts empty when the presenter begins in Loading; then a send error with nothing to return
     * to closes the screen.
     */
    private var lastActiveCodeState: MethodSelectorCodeState? =
        codeState.takeIf { it != MethodSelectorCodeState.Loading }

    /**
     * Only method-selector and password-less auth carry screen data; for any other info this is
     * null and the login-based paths receive null or an empty login.
     */
    private val screenData = (info as? CheckPresenterInfo.MethodSelectorAuth)?.screenData
        ?: (info as? CheckPresenterInfo.PasswordLessAuth)?.screenData

    /**
     * The receiver hands SMS events to the controller, which can launch an activity through
     * activityStarter; its result comes back via onActivityResult.
     */
    private val smsRetrieveController = SmsRetrieveController(verificationStat, activityStarter, messageProcessor)
    private val smsReceiver = OtpSmsReceiver(appContext, smsRetrieveController::startActivityForSmsRetrieve)
    private val smsRetrieverClient = SmsRetriever.getClient(appContext)
    private val smsCodeStorage = SmsCodeStorage(appContext)

    protected open val codeLength: Int
        get() = codeState.codeLength

    /**
     * Placed after the SMS fields are set up, because registering the receiver needs smsReceiver
     * to exist.
     */
    init {
        updateSmsReceiverState(null, codeState)
        // Codes found by the message processor take the same path as a code read from SMS,
        // including auto-submit when complete.
        messageProcessor.detected()
            .i0(::onNewCodeReceivedFromSms)
            .disposeOnDestroy()
    }

    /**
     * API 33 and later use the typed getParcelable overload; older versions cast the untyped
     * result, so a missing key or a value of another type both fall back to Loading.
     */
    private fun restoreCodeState(savedState: Bundle?): MethodSelectorCodeState {
        if (savedState != null) {
            val state = if (Build.VERSION.SDK_INT >= 33) {
                savedState.getParcelable("VkAuthLib_codeState", MethodSelectorCodeState::class.java)
            } else {
                savedState.getParcelable<Parcelable>("VkAuthLib_codeState") as? MethodSelectorCodeState
            }
            if (state != null) {
                return state
            }
        }
        return MethodSelectorCodeState.Loading
    }

    /**
     * Stores the same key that restoreCodeState reads, so a recreated presenter resumes the shown
     * state.
     */
    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putParcelable("VkAuthLib_codeState", codeState)
    }

    override fun onRestoreClick() {
        getRouter().openRestore(
            RestoreReason.PrimaryFactorChoice(screenData?.login, verificationStat.getFlowInfo())
        )
    }

    /**
     * The order matters: the title controller exists before any state is shown, the stored method
     * is replayed, then the view renders codeState and starts listening to input.
     */
    override fun attachView(view: V) {
        super.attachView(view)
        view.createTitleController()
        logCodeStateShown()
        val state = methodState
        if (state is VerificationMethodTypes) {
            handleVerificationMethodType(state)
        } else if (state is VerificationMethodGeneralState) {
            // Only LOADING triggers a request; any other general state leaves the screen as it is.
            when (state) {
                VerificationMethodGeneralState.LOADING -> loadDefaultVerificationMethod()
                else -> Unit
            }
        }
        view.showByCodeState(codeState)
        view.showConfirmAnotherWay(true)
        subscribeOnCodeChangeEvents(view)
        if (isKeyboardNeeded()) {
            view.showCodeKeyboard()
        }
    }

    override fun onAuthSuccess(authResult: AuthResult) {
        getAuthStatSender().onAuthSuccess(screen)
    }

    protected fun clearCode() {
        (view as? CheckMethodSelectorView)?.setCode("")
    }

    /**
     * A codeLength of 0 means no known length, so the code never counts as complete and must be
     * submitted with the continue button; with length 6, "123456" is complete and "12345" is not.
     */
    protected open fun isCodeComplete(): Boolean = codeLength > 0 && enteredCode.length == codeLength

    protected open fun isKeyboardNeeded(): Boolean = true

    /**
     * Returns true when the error was fully shown here, so callers stop. Network failures get a
     * network error model; other non-API failures go to handleNonApiError; VKApiExecutionException
     * returns false and is left to the caller.
     */
    fun handleCommonError(commonError: CommonApiError): Boolean {
        verificationStat.onCommonError(commonError)
        val error = commonError.originalException
        if (NetworkErrorChecks.isNetworkError(error)) {
            commonError.toast {
                (view as? CheckMethodSelectorView)?.showError(NetworkErrorChecks.toErrorModel(appContext, error))
            }
            return true
        }
        return handleNonApiError(commonError)
    }

    /**
     * Sets enteredCode first so the view state refreshes, then fills the field, and submits at
     * once when the length matches.
     */
    private fun onNewCodeReceivedFromSms(code: String) {
        smsCodeReceived = true
        enteredCode = code
        (view as? CheckMethodSelectorView)?.setCode(code)
        if (isCodeComplete()) {
            onCodeEntered(code)
        }
    }

    /**
     * Clears the repository cache for the current type so the list is fetched fresh.
     */
    private fun loadVerificationMethods() {
        repository.clearState(methodState as? VerificationMethodTypes)

        // The lambdas keep only methods with isAvailable, throw when none are left and take the
        // type with the smallest priority; for priorities 3 and 1 the type of priority 1 is
        // chosen. The empty check must come before minBy, which throws on an empty list.
        val verificationMethodsObservable = repository.getVerificationMethods(sid)
            .Z(AndroidSchedulers.mainThread())
            .W { response -> response.methods.filter { it.isAvailable } }
            .w(::throwIfNoVerificationMethodsAvailable)
            .W { methods -> methods.minBy { it.priority }.type }

        verificationMethodsObservable.withProgress()
            .subscribeWithErrorHandling(
                getCommonErrorHandler(),
                ::handleVerificationMethodType,
                ::handleGetVerificationMethodError
            )
            .disposeOnDestroy()
    }

    /**
     * Unlike loadVerificationMethods, no availability filter or empty check runs here; the
     * smallest priority among all returned methods wins.
     */
    private fun loadDefaultVerificationMethod() {
        val verificationMethodObservable = repository.getAnyAvailableVerificationMethod(sid)
            .Z(AndroidSchedulers.mainThread())
            .W { response -> response.methods.minBy { it.priority }.type }

        verificationMethodObservable.withProgress()
            .subscribeWithErrorHandling(
                getCommonErrorHandler(),
                ::handleVerificationMethodType,
                ::handleGetVerificationMethodError
            )
            .disposeOnDestroy()
    }

    /**
     * Turns an empty list into an API exception so it travels the same error path as a server-side
     * failure, carrying the no-available-methods title as its message.
     */
    private fun throwIfNoVerificationMethodsAvailable(methods: List<ServerMethod>) {
        if (methods.isEmpty()) {
            throw VKApiExecutionException(
                5,
                "",
                true,
                getString(R.string.vk_otp_method_selection_code_entering_no_available_methods_title),
                subcode = 1129
            )
        }
    }

    /**
     * Non-API errors are already shown by handleCommonError; only VKApiExecutionException reaches
     * the checks below, and any other kind shows nothing more.
     */
    private fun handleGetVerificationMethodError(re: CommonApiError) {
        if (handleCommonError(re)) return

        val error = re.originalException
        if (error is VKApiExecutionException) {
            if (ApiErrorChecks.isNoAvailableMethodsError(error)) {
                verificationStat.onNoAvailableMethods()
                re.toast { showNoAvailableMethodsDialog() }
            } else {
                re.showDefaultError()
            }
        }
    }

    /**
     * The send result supplies both the receiver shown to the user and the code length used by
     * isCodeComplete.
     */
    private fun onCallResetMethodResult(result: OtpSendResult) {
        codeState = MethodSelectorCodeState.CallReset(result.receiver, result.length)
        logCodeStateShown()
    }

    private fun onEmailMethodResult(result: OtpSendResult) {
        codeState = MethodSelectorCodeState.Email(result.receiver, result.length)
        logCodeStateShown()
    }

    /**
     * Codes 3615 and 3616 reload the method list instead of showing a dialog; every other API
     * error goes to the error dialog.
     */
    private fun onSendOtpError(re: CommonApiError) {
        if (handleCommonError(re)) return

        // These send errors make the method list reload
        if ((re.originalException as? VKApiExecutionException)?.code == 3615) {
            loadVerificationMethods()
            return
        }

        if ((re.originalException as? VKApiExecutionException)?.code == 3616) {
            loadVerificationMethods()
            return
        }

        showCheckErrorDialog(re)
    }

    private fun onPushMethodResult(result: OtpSendResult) {
        codeState = MethodSelectorCodeState.Push(result.receiver)
        logCodeStateShown()
    }

    private fun onSmsMethodResult(result: OtpSendResult) {
        codeState = MethodSelectorCodeState.Sms(result.receiver, result.length)
        logCodeStateShown()
    }

    /**
     * Only method-selector auth can check a code here; other flows log and return without a
     * request.
     */
    protected fun runCheckOtp(code: String) {
        if (info !is CheckPresenterInfo.MethodSelectorAuth) {
            logDebugException(IllegalStateException("This method should be used only for method selector auth."))
            return
        }

        // Only states that have a server method name may proceed; Loading, Passkey and the
        // Libverify states stop here.
        if (codeState !is MethodSelectorCodeState.AppGenerator &&
            codeState !is MethodSelectorCodeState.Sms &&
            codeState !is MethodSelectorCodeState.Push &&
            codeState !is MethodSelectorCodeState.Email &&
            codeState !is MethodSelectorCodeState.Reserve &&
            codeState !is MethodSelectorCodeState.CallReset
        ) return

        // The when must still list every state because codeState is a mutable property and the
        // checks above do not narrow it.
        repository.checkOtp(
            MethodTypeMapper(
                sid = sid,
                validationCode = code,
                methodName = when (codeState) {
                    is MethodSelectorCodeState.AppGenerator -> "codegen"
                    is MethodSelectorCodeState.Sms -> "sms"
                    is MethodSelectorCodeState.Email -> "email"
                    is MethodSelectorCodeState.Push -> "push"
                    is MethodSelectorCodeState.Reserve -> "reserve_code"
                    is MethodSelectorCodeState.CallReset -> "callreset"
                    is MethodSelectorCodeState.Passkey,
                    is MethodSelectorCodeState.LibverifyCallReset,
                    is MethodSelectorCodeState.LibverifySms,
                    is MethodSelectorCodeState.LibverifyMobileId,
                    is MethodSelectorCodeState.LibverifyCallIn,
                    MethodSelectorCodeState.Loading -> {
                        logDebugException(IllegalStateException("checkOtp is called when the screen state is incorrect"))
                        ""
                    }
                }
            )
        )
            .w {
                // Success and failure are reported to the auth stats before the result handlers
                // run.
                getAuthStatSender().onCheckSuccess(screen)
            }
            .u {
                getAuthStatSender().onCheckError(screen, it)
            }
            .trackFunnels()
            .withProgress()
            .subscribeWithErrorHandling(getCommonErrorHandler(), ::onCheckOtpSuccess, ::onCheckOtpError)
            .disposeOnDestroy()
    }

    /**
     * The silent-auth source is set from codeState before the auth helper consumes the response,
     * then the login from screen data is saved.
     */
    private fun onCheckOtpSuccess(response: EcosystemCheckOtpResponseDto) {
        verificationStat.onCheckOtpSuccess()
        if (info is CheckPresenterInfo.MethodSelectorAuth) {
            reportSilentAuthSource()
            getAuthHelper().handleOtpAuth(info.screenData, response, getAuthCallback())
            getVkAuthMetaInfo().updateLogin(info.screenData.login)
        } else {
            logDebugException(IllegalStateException("This method should be used only for method selector auth."))
        }
    }

    /**
     * The field is cleared first so a failed code is not shown for retry, then the stats record
     * the raw exception.
     */
    private fun onCheckOtpError(re: CommonApiError) {
        clearCode()
        verificationStat.onCheckOtpError(re.originalException)
        if (!handleCommonError(re)) {
            showCodeCheckError(re)
        }
    }

    /**
     * Returns the subscription so each caller binds its lifetime; all callers here dispose it on
     * destroy.
     */
    fun subscribeOnCodeSending(
        observable: Observable<OtpSendResult>,
        onResult: (OtpSendResult) -> Unit
    ): d03 =
        observable.Z(AndroidSchedulers.mainThread())
            .withProgress()
            .subscribeWithErrorHandling(getCommonErrorHandler(), onResult, ::onSendOtpError)

    /**
     * Only API exceptions get this dialog; other errors were already shown by handleCommonError.
     */
    private fun showCheckErrorDialog(re: CommonApiError) {
        if (re.originalException !is VKApiExecutionException) {
            return
        }
        val originalException = re.originalException

        val message = NetworkErrorChecks.toErrorModel(appContext, originalException).message

        // Shared by every way the dialog can end. A send first sets Loading, so this returns to
        // the last real state: from Sms, picking Email then failing brings Sms back. With no
        // earlier state the screen closes.
        val fallback = {
            val state = lastActiveCodeState
            if (state == null) {
                (view as? CheckMethodSelectorView)?.closeScreen()
            } else {
                codeState = state
            }
        }

        (view as? CheckMethodSelectorView)?.showDialog(
            title = getString(R.string.vk_auth_error),
            subTitle = message,
            positiveButtonText = getString(R.string.vk_ok),
            positiveAction = fallback,
            negativeAction = fallback,
            isCancelable = false,
            onCancelAction = fallback,
            onDismissAction = fallback
        )
    }

    /**
     * Code 1110 marks the input as wrong and locks the continue button; other API errors use the
     * general error display.
     */
    private fun showCodeCheckError(re: CommonApiError) {
        val error = re.originalException as? VKApiExecutionException ?: return
        val networkError = NetworkErrorChecks.toErrorModel(appContext, error)

        if (error.code == 1110) {
            re.toast {
                (view as? CheckMethodSelectorView)?.showErrorCodeState(networkError.message, doLockButton = true)
            }
        } else {
            re.toast {
                (view as? CheckMethodSelectorView)?.showError(networkError)
            }
        }
    }

    /**
     * A null state counts as not Sms, which lets init register and onDestroy unregister through
     * the same rule.
     */
    private fun updateSmsReceiverState(prevState: MethodSelectorCodeState?, currentState: MethodSelectorCodeState?) {
        if (prevState !is MethodSelectorCodeState.Sms && currentState is MethodSelectorCodeState.Sms) {
            smsReceiver.register()
        } else if (prevState is MethodSelectorCodeState.Sms && currentState !is MethodSelectorCodeState.Sms) {
            smsReceiver.unregister()
        }
    }

    @UiThread
    private fun updateViewState() {
        (view as? CheckMethodSelectorView)?.showByCodeState(
            state = codeState
        )

        // isBlank treats whitespace-only text as empty, so such input keeps the button locked.
        if (enteredCode.isBlank()) {
            (view as? CheckMethodSelectorView)?.lockContinueButton()
        } else {
            (view as? CheckMethodSelectorView)?.unlockContinueButton()
        }
    }

    protected fun logDebugException(e: Throwable) {
        VKCLogger.logDebug("Debug Exception in BaseCheckMethodSelectorPresenter")
    }

    /**
     * Bound to the attached view and disposed on detach, so each attach subscribes again with a
     * fresh isStarted flag.
     */
    private fun subscribeOnCodeChangeEvents(view: CheckMethodSelectorView) {
        // Makes the input-started stat fire once per attach, on the first non-empty text.
        var isStarted = true
        view.codeChangeEvents()
            .i0 { event ->
                event.text
                    .toString()
                    .takeIf { it != enteredCode }
                    ?.let { code ->
                        enteredCode = code
                        // Text equal to enteredCode is skipped above, so a code already stored and
                        // submitted is not submitted twice.
                        if (enteredCode.isNotEmpty() && isStarted) {
                            verificationStat.onCodeInputStarted()
                            isStarted = false
                        }
                        // Any edit clears a previous wrong-code error before the completeness
                        // check can auto-submit.
                        view.hideErrorCodeState()
                        if (isCodeComplete()) {
                            onCodeEntered(enteredCode)
                        }
                    }
            }
            .disposeOnDetach()
    }

    /**
     * Returns false only for VKApiExecutionException, leaving API errors to the specific handlers;
     * any other failure is shown as a network-style error model.
     */
    private fun handleNonApiError(re: CommonApiError): Boolean {
        val error = re.originalException
        if (error is VKApiExecutionException) return false
        val netErrorModel = NetworkErrorChecks.toErrorModel(appContext, error)
        re.toast { (view as? CheckMethodSelectorView)?.showError(netErrorModel) }
        return true
    }

    private fun handleVerificationMethodType(
        method: VerificationMethodTypes
    ) {
        // Stored first so a later attachView replays this type.
        this.methodState = method

        when (method) {
            VerificationMethodTypes.RESERVE_CODE -> {
                codeState = MethodSelectorCodeState.Reserve()
                logCodeStateShown()
            }
            // Loading is shown while the code is sent; the result callback swaps in the real
            // state. The user-consent request starts before the send so the incoming SMS can be
            // read.
            VerificationMethodTypes.SMS -> {
                codeState = MethodSelectorCodeState.Loading
                smsRetrieverClient.startSmsUserConsent(null)
                subscribeOnCodeSending(repository.getSmsCode(sid)) { onSmsMethodResult(it) }
                    .disposeOnDestroy()
            }
            VerificationMethodTypes.PUSH -> {
                codeState = MethodSelectorCodeState.Loading
                subscribeOnCodeSending(repository.getPushCode(sid)) { onPushMethodResult(it) }
                    .disposeOnDestroy()
            }
            VerificationMethodTypes.CODEGEN -> {
                codeState = MethodSelectorCodeState.AppGenerator()
                logCodeStateShown()
            }
            VerificationMethodTypes.EMAIL -> {
                codeState = MethodSelectorCodeState.Loading
                subscribeOnCodeSending(repository.getEmailCode(sid)) { onEmailMethodResult(it) }
                    .disposeOnDestroy()
            }
            // Without screen data there is no login for the password screen, so nothing happens
            // and no stat is sent.
            VerificationMethodTypes.PASSWORD -> {
                val data = screenData ?: return
                getRouter().openPasswordCheck(
                    data = FullscreenPasswordData(
                        phone = data.login,
                        isLibverifyEnabled = data is VerificationScreenData.Phone,
                        masterUid = data.masterUid,
                        verifyPhone = true
                    )
                )
                verificationStat.onPasswordMethodSelected()
            }
            // Opens a separate passkey screen and leaves codeState unchanged.
            VerificationMethodTypes.PASSKEY -> {
                val passkeyCheckInfo = PasskeyCheckInfo(
                    phone = screenData?.login.orEmpty(),
                    sid = sid,
                    alternative = PasskeyAlternative.METHOD_SELECTOR,
                    screen = PasskeyWebAuthScreen.PASSKEY_OTP,
                    isLibverifyEnabled = screenData is VerificationScreenData.Phone
                )
                getRouter().openPasskeyCheck(passkeyCheckInfo)
            }
            VerificationMethodTypes.CALLRESET -> {
                codeState = MethodSelectorCodeState.Loading
                subscribeOnCodeSending(repository.getCallReset(sid)) { onCallResetMethodResult(it) }
                    .disposeOnDestroy()
            }
            else -> Unit
        }
    }

    /**
     * Every way out closes the screen; the positive button first opens account restore with the
     * login from screen data.
     */
    private fun showNoAvailableMethodsDialog() {
        val selectorView = (view as? CheckMethodSelectorView) ?: return
        selectorView.showDialog(
            title = getString(R.string.vk_otp_method_selection_code_entering_no_available_methods_title),
            subTitle = getString(R.string.vk_otp_method_selection_code_entering_no_available_methods_subtitle),
            positiveButtonText = getString(R.string.vk_otp_method_selection_code_entering_no_available_methods_restore_button_title),
            positiveAction = {
                getRouter().openRestore(
                    RestoreReason.NoAvailableVerificationMethodsError(
                        login = screenData?.login
                    )
                )
                (view as? CheckMethodSelectorView)?.closeScreen()
            },
            negativeButtonText = getString(R.string.close),
            negativeAction = {
                (view as? CheckMethodSelectorView)?.closeScreen()
            },
            isCancelable = false,
            onCancelAction = {
                (view as? CheckMethodSelectorView)?.closeScreen()
            },
            onDismissAction = {
                (view as? CheckMethodSelectorView)?.closeScreen()
            }
        )
    }

    /**
     * Records the current state, so callers call it after assigning codeState; states set through
     * a Loading step log in their send-result callbacks.
     */
    protected fun logCodeStateShown() {
        verificationStat.onCodeStateShown(codeState)
    }

    /**
     * Base behaviour only records the stat; subclasses add the actual check, for example through
     * runCheckOtp.
     */
    protected open fun onCodeEntered(code: String) {
        verificationStat.onCodeEntered()
    }

    /**
     * Submits whatever is typed, even when shorter than codeLength.
     */
    override fun onContinueClick() {
        onCodeEntered(enteredCode)
    }

    override fun onMethodSelected(type: VerificationMethodTypes) {
        handleVerificationMethodType(type)
    }

    /**
     * Fills a stored SMS code only if it is new and the field is empty; marking it used makes the
     * next call skip the same code.
     */
    override fun showNewCode(): Boolean {
        val smsCode = smsCodeStorage.getLastCode()
        val isNewCode = smsCodeStorage.isNewCode(smsCode) && enteredCode.isBlank()
        if (isNewCode && smsCode != null) {
            messageProcessor.processMessage(smsCode)
            smsCodeStorage.markCodeUsed(smsCode)
        }
        return isNewCode
    }

    /**
     * Resend opens the method selector preset to the current type, so the user can resend or pick
     * another method.
     */
    override fun onCodeResend() {
        verificationStat.onResendClick()
        getAuthStatSender().onElementClick(screen, AuthStatSender.Status.DEFAULT, AuthStatSender.Element.RESEND_CODE_BUTTON)
        (view as? CheckMethodSelectorView)?.showMethodSelectorView(codeState.toVerificationMethodType())
    }

    /**
     * SMS-retrieval requests are handled by the controller; all others go to the base presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (smsRetrieveController.isSmsRetrieveRequest(requestCode)) {
            return smsRetrieveController.onActivityResult(resultCode, data)
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Passing null as the new state unregisters the receiver if the screen is still in the Sms
     * state.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateSmsReceiverState(codeState, null)
    }

    /**
     * Maps the state that produced the code to a silent-auth source, replacing only that field of
     * the meta info; AppGenerator and any state not listed leave it unchanged.
     */
    protected fun reportSilentAuthSource() {
        when (val state = codeState) {
            is MethodSelectorCodeState.Email -> {
                getVkAuthMetaInfo().authMetaInfo =
                    getVkAuthMetaInfo().authMetaInfo
                        .copy(silentAuthSource = SilentAuthSource.BY_EMAIL)
            }
            is MethodSelectorCodeState.Push -> {
                getVkAuthMetaInfo().authMetaInfo =
                    getVkAuthMetaInfo().authMetaInfo
                        .copy(silentAuthSource = SilentAuthSource.BY_ECOSYSTEM_PUSH)
            }
            is MethodSelectorCodeState.Sms,
            is MethodSelectorCodeState.CallReset,
            is MethodSelectorCodeState.LibverifySms,
            is MethodSelectorCodeState.LibverifyCallReset,
            is MethodSelectorCodeState.LibverifyMobileId,
            is MethodSelectorCodeState.LibverifyCallIn -> {
                getVkAuthMetaInfo().authMetaInfo =
                    getVkAuthMetaInfo().authMetaInfo
                        .copy(silentAuthSource = SilentAuthSource.BY_PHONE)
            }
            is MethodSelectorCodeState.AppGenerator -> Unit
            is MethodSelectorCodeState.Passkey -> {
                getVkAuthMetaInfo().authMetaInfo =
                    getVkAuthMetaInfo().authMetaInfo
                        .copy(silentAuthSource = SilentAuthSource.BY_PASSKEY)
            }
            else -> Unit
        }
    }
}
