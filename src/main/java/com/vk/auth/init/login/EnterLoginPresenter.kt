/*
 * Drives a login entry screen. It takes what the user typed, or credentials picked through a
 * saved-credentials loader, asks the server to validate the account, and routes to the next screen
 * based on the returned flows or next step. login() calls validateAccount and passes the response
 * to handleValidateAccountResponse. That method picks one path: the method selector
 * (handleMethodSelectorFlow), a passkey check (startPasskeyFlow), phone validation, or a
 * fullscreen password screen. The login text and the credentialsApplied flag are shared state:
 * setLogin clears the flag, and useCredentials sets it just before calling login so the request
 * carries it. Every network subscription goes to disposeOnDestroy, so it ends with the presenter.
 */
package com.vk.auth.init.login

import android.app.Activity
import android.content.Intent
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithErrorHandle
import com.vk.auth.credentials.loader.CredentialsLoader
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.passkey.PasskeyNativeAvailabilityResolver
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.base.stats.VerificationStatFlow
import com.vk.auth.verification.otp.method_selector.data.AdditionalVerificationMethods
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import unnamed.AuthFlowHelper
import unnamed.CommonError
import unnamed.CommonErrorReporter
import unnamed.EnterLoginContract
import unnamed.EnterLoginView
import unnamed.LibverifyMethodData
import unnamed.MethodTypeMapper
import unnamed.ServiceLocator
import unnamed.ValidationErrorHandler

/**
 * Presenter for the login entry screen. credentialsLoader may be null, in which case no saved
 * credentials are requested or parsed. isMultiAccountLogin changes when the server's next step is
 * honoured.
 */
open class EnterLoginPresenter(
    private val credentialsLoader: CredentialsLoader?,
    private val isMultiAccountLogin: Boolean
) : BaseAuthPresenter<EnterLoginView>(), EnterLoginContract {
    /**
     * Built from the base presenter's context and providers. It handles the successful result of
     * validatePhoneLogin.
     */
    private val authFlowHelper = AuthFlowHelper(context, libverifyClientsProvider, silentTokenProvider)

    /**
     * Current login text as last set through setLogin. It is read back, usually trimmed, by login,
     * onRestoreClick and the passkey dialog.
     */
    private var login = ""
    /**
     * Guards the one-time credentials request in attachView.
     */
    private var attachedCredentialListener = false
    /**
     * True only between useCredentials and the next setLogin call. It is sent to validateAccount
     * so the server knows the login came from saved credentials.
     */
    private var credentialsApplied = false

    override fun attachView(view: EnterLoginView) {
        super.attachView(view)
        // Every attach starts with the incorrect-login hint hidden.
        this.view?.hideIncorrectLogin()
        // attachView can run again when a view is reattached; the flag makes sure the loader is
        // asked for credentials only once per presenter.
        if (!attachedCredentialListener) {
            // The two request codes come back in onActivityResult, which shows the confirm dialog
            // or applies the credentials directly.
            credentialsLoader?.requestCredentials(
                RC_ASK_CREDENTIALS,
                RC_USE_CREDENTIALS,
                CredentialsRequestCallback(this)
            )
            attachedCredentialListener = true
        }
    }

    override fun isVkIdMergeAnonymousFeatureEnabled(): Boolean =
        SakFeatures.Type.FEATURE_TEST_ANONYMOUS_TOGGLE.isEnabled()

    /**
     * Validates a phone login and asks for the one-time code at once, including service info and
     * the device's native passkey support. On success the result goes to authFlowHelper. General
     * errors go to InputErrorAction, and incorrect phone, incorrect email, retry and input errors
     * are shown through the view.
     */
    fun validatePhoneLogin(login: String, sid: String?) {
        RegistrationFunnel.onAuthContinued()
        val isPasskeyNativeAvailable = PasskeyNativeAvailabilityResolver.isAvailable()
        val params = ValidatePhoneHelper.Params(
            sid = sid,
            login = login,
            immediatelyRequestOtp = true,
            includeServiceInfo = true,
            isPasskeyNativeAvailable = isPasskeyNativeAvailable
        )
        val validation = ValidatePhoneHelper.validatePhone(
            params,
            ValidatePhoneHelper.ValidationCallback(PhoneValidationCallback)
        )
        disposeOnDestroy(
            subscribeWithErrorHandle(
                validation.withProgress(),
                commonErrorView,
                { validateResponse ->
                    signUpDataHolder.authMetaInfo =
                        signUpDataHolder.authMetaInfo.copy(loginType = SilentAuthSource.BY_PHONE)
                    authFlowHelper.handleValidatePhoneResult(login, validateResponse, true)
                },
                { error -> error.handle(InputErrorAction(this, error)) },
                ValidationErrorHandler(
                    onIncorrectPhone = { view?.showIncorrectPhone() },
                    onIncorrectEmail = { view?.showIncorrectEmail() },
                    onRetryRequested = { onRetryRequested() },
                    onInputError = { view?.showInputError(it.errorText) }
                )
            )
        )
    }

    /**
     * Opens the verification screen chosen by the server's next step. A null step, a null sid or a
     * verification method that the mapper cannot convert is logged, and nothing opens.
     */
    fun handleMethodSelectorFlow(
        login: String,
        sid: String?,
        step: VkAuthValidateAccountResponse.NextStep?,
        isPhone: Boolean
    ) {
        if (step == null) {
            VKCLogger.info(ERROR_NULL_FLOW_STEP)
            return
        }
        if (sid == null) {
            VKCLogger.info(ERROR_NULL_SID_FOR_FLOW)
            return
        }

        val method = step.verificationMethod?.let { MethodTypeMapper.toState(it) }
        if (method == null) {
            VKCLogger.info(ERROR_NULL_VERIFICATION_METHOD)
            return
        }

        // The flow type is set before any screen opens, so statistics from the following screens
        // are counted under this flow.
        RegistrationStatParamsFactory.setFlowType(RegistrationStatFlowType.TG_FLOW)

        RegistrationFunnel.onAuthContinued()

        val externalId = step.externalId
        // The step's factorsNumber is kept as serviceCode and later passed as the factorsNumber of
        // LibverifyMethodData.
        val serviceCode = step.factorsNumber
        val canSkip = step.canSkip

        // Code-based methods share one verification screen. Phone logins get a formatted mask, and
        // other logins are treated as email.
        when (method) {
            VerificationMethodTypes.CALLRESET,
            VerificationMethodTypes.CODEGEN,
            VerificationMethodTypes.EMAIL,
            VerificationMethodTypes.PUSH,
            VerificationMethodTypes.SMS,
            VerificationMethodTypes.RESERVE_CODE -> {
                router.openVerification(
                    if (isPhone) {
                        VerificationScreenData.Phone(
                            phone = login,
                            phoneMask = VkPhoneFormatUtils.formatPhone(
                                context,
                                login,
                                formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                            ),
                            sid = sid,
                            canSkip = canSkip,
                            isFromMethodSelector = true
                        )
                    } else {
                        // The email variant gets the raw login in both of its first two positions,
                        // because there is no formatted mask for email.
                        VerificationScreenData.Email(login, login, sid, canSkip, true)
                    },
                    method as VerificationMethodTypes
                )
            }
            VerificationMethodTypes.PASSKEY -> {
                router.openPasskeyCheck(
                    PasskeyCheckInfo(
                        login = login,
                        sid = sid,
                        alternative = if (canSkip) {
                            PasskeyAlternative.METHOD_SELECTOR
                        } else {
                            PasskeyAlternative.RESTORE
                        },
                        webAuthScreen = PasskeyWebAuthScreen.create(!canSkip),
                        hasSpecifiedPhone = isPhone
                    )
                )
            }
            VerificationMethodTypes.PASSWORD -> {
                router.openPassword(FullscreenPasswordData(login, isPhone, sid, canSkip))
                // The verification tracker flow is set to AUTH after the password screen is
                // opened.
                RegistrationFunnel.VerificationTracker.setFlow(VerificationStatFlow.AUTH.value)
            }
            // Libverify needs an external id, a factors number and a phone login. The first
            // missing one is logged and no screen opens; for example, an email login with both ids
            // present only logs the non-phone message.
            AdditionalVerificationMethods.LIBVERIFY -> {
                when {
                    externalId == null -> {
                        VKCLogger.info(ERROR_NULL_EXTERNAL_ID_FOR_LIBVERIFY)
                    }
                    serviceCode == null -> {
                        VKCLogger.info(ERROR_NULL_SERVICE_CODE_FOR_LIBVERIFY)
                    }
                    !isPhone -> {
                        VKCLogger.info(ERROR_NON_PHONE_LOGIN_FOR_LIBVERIFY)
                    }
                    else -> {
                        val libverifyMethodData =
                            LibverifyMethodData(login, sid, canSkip, externalId, serviceCode)

                        router.openLibverify(
                            LibverifyScreenData.create(
                                VerificationScreenData.Phone(
                                    phone = libverifyMethodData.phone,
                                    phoneMask = VkPhoneFormatUtils.formatPhone(
                                        context,
                                        libverifyMethodData.phone,
                                        formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                                    ),
                                    sid = libverifyMethodData.sid,
                                    canSkip = libverifyMethodData.canSkip,
                                    isFromMethodSelector = true
                                ),
                                libverifyMethodData.sid,
                                libverifyMethodData.externalId,
                                libverifyMethodData.factorsNumber
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the passkey check; flow holds the flows left after PASSKEY. Without a sid the call is
     * logged and dropped.
     */
    fun startPasskeyFlow(
        login: String,
        sid: String?,
        flow: List<VkAuthValidateAccountResponse.ValidateAccountFlow>,
        isPhone: Boolean
    ) {
        if (sid == null) {
            VKCLogger.info(ERROR_PASSKEY_SID_NULL)
            return
        }

        // The flows left after the passkey decide what is offered if the passkey fails
        val alternative = when (flow) {
            VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow ->
                PasskeyAlternative.PASSWORD_ONLY
            VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow ->
                PasskeyAlternative.PHONE
            VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow ->
                PasskeyAlternative.PASSWORD
            else ->
                PasskeyAlternative.RESTORE
        }

        val info = PasskeyCheckInfo(
            login = login,
            sid = sid,
            alternative = alternative,
            webAuthScreen = PasskeyWebAuthScreen.create(alternative == PasskeyAlternative.RESTORE),
            hasSpecifiedPhone = isPhone
        )

        router.openPasskeyCheck(info)
    }

    override fun login() {
        RegistrationFunnel.onLoginClick()
        // Trimmed so that input made only of spaces counts as empty and shows the empty-login
        // error instead of reaching the server.
        val login = getLogin().trim()
        if (login.isEmpty()) {
            view?.showLoginEmptyError()
            return
        }

        val isNativePasskeySupported = PasskeyNativeAvailabilityResolver.isAvailable()
        // Passed to validateAccount together with native passkey support and the
        // credentialsApplied flag.
        val isVkIdAnonymousMergeEnabled = vkIdAnonymousMergeProvider.get()
        val requestState = ServiceLocator.superappApi.auth
            .validateAccount(login, credentialsApplied, isNativePasskeySupported, isVkIdAnonymousMergeEnabled)
            .w { response -> RegistrationFunnelsTracker.updateSid(response.sid) }

        disposeOnDestroy(
            subscribeWithErrorHandle(
                requestState.withProgress(),
                commonErrorView,
                { response -> handleValidateAccountResponse(login, response) },
                { error -> handleValidateAccountError(error) },
                ValidationErrorHandler(
                    onIncorrectEmail = {
                        RegistrationFunnel.onIncorrectLogin()
                        view?.showIncorrectEmail()
                    },
                    onRetryRequested = { onRetryRequested() },
                    onInputError = { view?.showInputError(it.errorText) }
                )
            )
        )
    }

    /**
     * Routes the validation result. Phone and non-phone logins are handled separately, and in each
     * the method selector wins, then a leading PASSKEY, then the exact flow list.
     */
    private fun handleValidateAccountResponse(login: String, response: VkAuthValidateAccountResponse) {
        RegistrationFunnel.onLoginValidated()
        val sid = response.sid
        val flows = response.flows
        val nextStep = response.nextStep
        // In multi-account login the method selector is used only with the smartflow toggle on
        val useMethodSelector = nextStep != null &&
            (!isMultiAccountLogin || SakFeatures.Type.FEATURE_VKC_SMARTFLOW_MULTIACCOUNT.isEnabled())
        if (response.isPhone) {
            if (useMethodSelector) {
                if (flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY) {
                    flows.drop(1)
                }
                handleMethodSelectorFlow(login, sid, nextStep, true)
            } else if (flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY) {
                // drop(1) removes the leading PASSKEY, so startPasskeyFlow sees only the fallback
                // flows.
                startPasskeyFlow(login, sid, flows.drop(1), true)
            } else {
                // For a phone login, a flow list that matches none of these four branches opens
                // nothing.
                when (flows) {
                    VkAuthValidateAccountResponse.ValidateAccountFlow.withoutPasswordFlow ->
                        validatePhoneWithoutPassword(login, sid)
                    VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow -> {
                        RegistrationFunnel.onAuthContinued()
                        val phoneMask = VkPhoneFormatUtils.formatPhone(
                            context,
                            login,
                            formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                        )
                        // The password screen shows the formatted phone. The fourth argument is
                        // true here and false for passwordOnlyFlow, the position that
                        // handleMethodSelectorFlow fills with canSkip.
                        router.openFullscreenPassword(FullscreenPasswordData(phoneMask, true, sid, true))
                    }
                    VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow ->
                        validatePhoneLogin(login, sid)
                    VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow -> {
                        val phoneMask = VkPhoneFormatUtils.formatPhone(
                            context,
                            login,
                            formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
                        )
                        router.openFullscreenPassword(FullscreenPasswordData(phoneMask, true, sid, false))
                    }
                }
            }
        } else {
            if (useMethodSelector) {
                handleMethodSelectorFlow(login, sid, nextStep, false)
            } else if (flows.firstOrNull() == VkAuthValidateAccountResponse.ValidateAccountFlow.PASSKEY) {
                startPasskeyFlow(login, sid, flows.drop(1), false)
            } else if (flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordFlow ||
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.phoneFlow ||
                flows == VkAuthValidateAccountResponse.ValidateAccountFlow.passwordOnlyFlow
            ) {
                router.openFullscreenPassword(FullscreenPasswordData(login, false, response.sid, false))
            } else {
                RegistrationFunnel.onIncorrectLogin()
                view?.showIncorrectEmail()
            }
        }
    }

    /**
     * The error is reported before it is handled, so the report is made whatever action the
     * handler takes.
     */
    private fun handleValidateAccountError(commonError: CommonError) {
        val throwable = commonError.error
        CommonErrorReporter.report(commonError)
        commonError.handle(ValidateAccountErrorAction(throwable, this))
    }

    fun handleCommonError(commonError: CommonError) {
        val throwable = commonError.error
        commonError.handle(CommonErrorAction(throwable, this, commonError))
    }

    fun onNextStepCancelled() {
        RegistrationFunnel.onNextStepCancelled()
    }

    /**
     * Shows the passkey-unsupported dialog. Dismissing only records a funnel event, and the action
     * opens restore with the current untrimmed login.
     */
    fun onRetryRequested() {
        RegistrationFunnel.onPasskeyUnavailable()
        view?.showDialog(
            title = getString(R.string.vk_passkey_not_supported_on_device),
            subtitle = getString(R.string.vk_passkey_try_another_device_or_restore),
            dismissText = getString(R.string.close),
            onDismiss = { RegistrationFunnel.onPasskeyUnavailableDismissed() },
            actionText = getString(R.string.vk_passkey_restore_account),
            onAction = { router.openRestore(RestoreReason.PasskeyIsUnavailable(getLogin())) },
            false
        )
    }

    /**
     * Puts the saved login into the view and keeps the saved password in signUpDataHolder. The
     * flag is set right before login(), so this validateAccount request is sent with
     * credentialsApplied true.
     */
    private fun useCredentials(credentials: VkAuthCredentials) {
        RegistrationFunnel.onCredentialsUsed()
        view?.setLogin(credentials.login)
        signUpDataHolder.password = credentials.password
        credentialsApplied = true
        login()
    }

    /**
     * Any throwable from showing the dialog is logged and swallowed, so a failed dialog does not
     * stop the screen. Declining records a funnel event and shows the keyboard.
     */
    fun askUserForCredentials(credentials: VkAuthCredentials) {
        try {
            view?.showUserConfirmCredentialDialog(
                positiveAction = { useCredentials(credentials) },
                negativeAction = {
                    RegistrationFunnel.onCredentialsDeclined()
                    view?.showLoginKeyboard()
                }
            )
        } catch (throwable: Throwable) {
            VKCLogger.logException(throwable)
        }
    }

    /**
     * Validates the phone for sign-in without a password. No code is requested at once, no service
     * info is included, and native passkey support is reported as false whatever the device
     * supports.
     */
    fun validatePhoneWithoutPassword(login: String, sid: String?) {
        val skipPasswordParams = ValidatePhoneHelper.Params(
            sid = sid,
            login = login,
            immediatelyRequestOtp = false,
            includeServiceInfo = false,
            isPasskeyNativeAvailable = false
        )

        val validation = ValidatePhoneHelper.validatePhone(
            skipPasswordParams,
            ValidatePhoneHelper.ValidationCallback(PhoneValidationCallback)
        )

        disposeOnDestroy(
            subscribeWithErrorHandle(
                validation.withProgress(),
                commonErrorView,
                { validateResponse ->
                    RegistrationStatParamsFactory.setFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
                    // The flag and flow type are set before onValidationSuccess, so the strategy
                    // it calls already sees the passwordless mode.
                    signUpDataHolder.isAuthWithoutPassword = true
                    ValidatePhoneHelper.onValidationSuccess(
                        signUpStrategy,
                        ValidatePhoneHelper.Success(null, login, validateResponse)
                    )
                },
                { error -> error.handle(ValidationResultAction(this, error)) },
                ValidationErrorHandler(
                    onIncorrectPhone = { view?.showIncorrectPhone() },
                    onIncorrectEmail = { view?.showIncorrectEmail() },
                    onInputError = { view?.showInputError(it.errorText) }
                )
            )
        )
    }

    /**
     * Open so that subclasses can supply the login from another source. All internal reads go
     * through this method.
     */
    open fun getLogin(): String = login

    override fun setLogin(value: String) {
        login = value
        // Any edit to the login ends the saved-credentials state, so a later manual login() sends
        // false.
        if (credentialsApplied) {
            credentialsApplied = false
        }
        view?.hideIncorrectLogin()
    }

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.LOGIN

    /**
     * Registration reuses the passwordless path: the same flow type and flag as
     * validatePhoneWithoutPassword, then the strategy starts it directly.
     */
    override fun registerLogin() {
        RegistrationFunnel.onRegisterClick()
        RegistrationStatParamsFactory.setFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
        signUpDataHolder.isAuthWithoutPassword = true
        signUpStrategy.startAuthWithoutPassword()
    }

    override fun logout() {
        AuthLibBridge.logout()
    }

    override fun onRestoreClick() {
        // Restore receives the trimmed login as the reason's payload.
        silentTokenProvider.startRestore(RestoreReason.NoAvailableVerificationMethodsError(getLogin().trim()))
    }

    /**
     * Handles the two credential request codes. A successful result with data is parsed, and a
     * null parse result does nothing. A cancelled result or missing data counts as declined and
     * shows the keyboard. Both codes return true, and other codes go to the base presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            RC_ASK_CREDENTIALS ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val credentials = credentialsLoader?.parseCredentials(data)
                    // The ask code goes through the confirmation dialog first.
                    credentials?.let(::askUserForCredentials)
                } else {
                    RegistrationFunnel.onCredentialsDeclined()
                    view?.showLoginKeyboard()
                }
            RC_USE_CREDENTIALS ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val credentials = credentialsLoader?.parseCredentials(data)
                    // The use code applies the credentials at once and starts login.
                    credentials?.let(::useCredentials)
                } else {
                    RegistrationFunnel.onCredentialsDeclined()
                    view?.showLoginKeyboard()
                }
            else -> return super.onActivityResult(requestCode, resultCode, data)
        }
        return true
    }

    companion object {
        /**
         * Request codes for the two credential intents. They must differ so that onActivityResult
         * can tell the results apart.
         */
        private const val RC_ASK_CREDENTIALS = 16843
        private const val RC_USE_CREDENTIALS = 16844

        /**
         * Log messages for the early returns in handleMethodSelectorFlow and startPasskeyFlow.
         */
        private const val ERROR_NULL_FLOW_STEP =
            "[PhoneValidationManager] null next_step for method selector flow"
        private const val ERROR_NULL_SID_FOR_FLOW = "[PhoneValidationManager] null sid for method selector flow"
        private const val ERROR_NULL_VERIFICATION_METHOD =
            "[PhoneValidationManager] null verification method for method selector flow"
        private const val ERROR_NULL_EXTERNAL_ID_FOR_LIBVERIFY =
            "[PhoneValidationManager] null external_id for libverify in method selector flow"
        private const val ERROR_NULL_SERVICE_CODE_FOR_LIBVERIFY =
            "[PhoneValidationManager] null service_code for libverify in method selector flow"
        private const val ERROR_NON_PHONE_LOGIN_FOR_LIBVERIFY = "[PhoneValidationManager] the libverify method uses a non-phone login"
        private const val ERROR_PASSKEY_SID_NULL = "[PhoneValidationManager] null sid for passkey flow"
    }

}
