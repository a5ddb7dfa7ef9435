/*
 * Routes each auth-flow request to a screen on the sign-up router held by authConfig, usually
 * after logging it and storing the request's auth meta info in the auth model. Phone validation
 * first tries a passkey check and stops there when one is shown. Multi-account and first-screen
 * requests load saved users asynchronously from AuthLibBridge's users store, pick between the
 * landing and exchange-users screens, and bind the subscription to the activity; with no store
 * they go straight to landing. Private companion helpers pair each landing or exchange screen with
 * its RegistrationFunnel and optional stat-sender event.
 */
package com.vk.auth

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthConfig
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SignUpRouter
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.DefaultFirstScreenData
import com.vk.auth.screendata.MultiAccountData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.signup.VkAdditionalSignUpData
import com.vk.auth.validation.VkBanRouterInfo
import com.vk.auth.validation.VkPassportRouterInfo
import com.vk.auth.validation.VkValidateRouterInfo
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo
import com.vk.auth.verification.checkaccess.VkCheckAccessRequiredData
import com.vk.core.extensions.bindTo
import com.vk.core.extensions.subscribeOnSuccess
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.core.utils.VKCLogger

import unnamed.AdditionalSignUpParams
import unnamed.AuthScreenOpener
import unnamed.CodeStateFactory
import unnamed.UsersStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal open class AuthScreenOpenerDelegate(
    private val activity: DefaultAuthActivity,
    open val authConfig: AuthConfig
) : AuthScreenOpener {

    override fun openEmailRequired(emailRequiredData: VkEmailRequiredData) {
        VKCLogger.log("$LOG_TAG open email required, domains=${emailRequiredData.domains.joinToString()}, domain=${emailRequiredData.domain}, username=${emailRequiredData.username}, ads=${emailRequiredData.ads}")

        // The meta info is put into the auth model before the router is asked for the screen, the
        // same order the other openers that carry meta info keep.
        authConfig.authModel.setAuthMetaInfo(emailRequiredData.authMetaInfo)

        authConfig.signUpRouter.showEmailRequired(emailRequiredData)
    }

    override fun openValidatePhone(validatePhoneData: VkValidatePhoneRouterInfo) {
        VKCLogger.log("$LOG_TAG open validate phone, libverify=${validatePhoneData.libverifyScreenData != null}, meta=${validatePhoneData.authMetaInfo}")

        // This check runs before the auth model is updated. When it shows the passkey screen,
        // neither meta nor validation info is set here, and the phone and libverify screens are
        // skipped; the meta info travels inside PasskeyCheckInfo instead.
        if (tryOpenPasskeyCheck(validatePhoneData.verificationScreenData)) {
            return
        }

        authConfig.authModel.setAuthMetaInfo(validatePhoneData.authMetaInfo)
        authConfig.authModel.setValidationInfo(validatePhoneData.validationInfo)

        authConfig.signUpRouter.run {
            // Libverify data takes precedence: the plain validate-phone screen is shown only when
            // libverifyScreenData is null.
            validatePhoneData.libverifyScreenData?.let { showLibverify(it) }
                ?: showValidatePhone(validatePhoneData.verificationScreenData)
        }
    }

    override fun openBanned(banData: VkBanRouterInfo) {
        VKCLogger.log("$LOG_TAG open banned page")

        authConfig.authModel.setAuthMetaInfo(banData.authMetaInfo)
        authConfig.signUpRouter.showBanned(banData.banInfo)
    }

    override fun openCheckAccess(vkCheckAccessRequiredData: VkCheckAccessRequiredData) {
        VKCLogger.log("$LOG_TAG open validate access")

        authConfig.signUpRouter.showCheckAccess(vkCheckAccessRequiredData)
    }

    override fun openLoginConfirmation(id: Int) {
        VKCLogger.log("$LOG_TAG open login confirmation")

        authConfig.signUpRouter.showLoginConfirmation(id)
    }

    override fun openRestore(restoreReason: RestoreReason) {
        VKCLogger.log("$LOG_TAG open restore")

        authConfig.signUpRouter.showRestore(restoreReason)
    }

    override fun openMultiAccount(multiAccountData: MultiAccountData) {
        val router = authConfig.signUpRouter
        val usersStore = AuthLibBridge.usersStore
        val flowSource = RegistrationStatParamsFactory.AnalyticsFlowSource.MULTIACCOUNT
        // The flow source is set before the branch, so it is recorded whether or not a users store
        // exists.
        RegistrationStatParamsFactory.setFlowSource(flowSource)
        if (usersStore == null) {
            openLandingFromMultiAccount(router)
        } else {
            // Branch order matters: the isLandingRequired flag wins first, then a null or empty
            // list, then an exact account match; only when all three fail is the exchange screen
            // shown with the loaded count. Example: userIds [1, 2] and loaded ids 2, 1 give
            // landing, while loaded ids 1, 3 give exchange with usersSize 2.
            usersStore.loadUsersAsync(activity, true)
                .z(AndroidSchedulers.mainThread())
                .G(Schedulers.io())
                .subscribeOnSuccess { users ->
                    when {
                        multiAccountData.isLandingRequired -> openLandingFromMultiAccount(router)
                        users.isNullOrEmpty() -> openLandingFromMultiAccount(router)
                        users.usersMatch(multiAccountData) -> openLandingFromMultiAccount(router)
                        else -> openExchangeUsersFromMultiAccount(router, multiAccountData, users.size)
                    }
                }
                .bindTo(activity)
        }
    }

    override fun openVerificationAskNumber(validationData: ValidationDialogMetaInfo) {
        VKCLogger.log("$LOG_TAG open verification ask number, $validationData")

        authConfig.signUpRouter.showVerificationAskNumber(validationData)
    }

    override fun openSuccessVerification(eventData: PhoneValidationPendingEvent) {
        VKCLogger.log("$LOG_TAG open success verification, $eventData")

        authConfig.signUpRouter.showSuccessVerification(eventData)
    }

    override fun openValidateEmail(validateEmailData: VerificationScreenData.Email) {
        VKCLogger.log("$LOG_TAG open validate email")

        authConfig.signUpRouter.showValidateEmail(validateEmailData)
    }

    override fun openAdditionalSignUp(additionalSignUpData: VkAdditionalSignUpData) {
        VKCLogger.log("$LOG_TAG open additional sign up, ${additionalSignUpData.fields}")

        authConfig.authModel.setAuthMetaInfo(additionalSignUpData.authMetaInfo)

        // This step goes through signUpHandler rather than the router, with fresh parameters from
        // AdditionalSignUpParams.create().
        authConfig.signUpHandler.showAdditionalSignUp(additionalSignUpData, AdditionalSignUpParams.create())
    }

    override fun openPassportPage(passportData: VkPassportRouterInfo) {
        VKCLogger.log("$LOG_TAG open passport page")

        authConfig.authModel.setAuthMetaInfo(passportData.authMetaInfo)
        val passportPage = passportData.page
        // Without a specific page the generic passport screen is shown with the same auth data and
        // params.
        if (passportPage == null) {
            authConfig.signUpRouter.showPassport(passportData.authData, passportData.passportParams)
        } else {
            authConfig.signUpRouter.run { showPassportPage(passportData.authData, passportData.passportParams, passportPage) }
        }
    }

    override fun openFirstScreen(firstScreenData: DefaultFirstScreenData) {
        val router = authConfig.signUpRouter
        val usersStore = AuthLibBridge.usersStore
        val sender = AuthLibBridge.statSender

        if (usersStore != null) {
            // With a store, a null or empty list gives landing and anything else gives exchange
            // users with the list size. The login-password screen is opened afterwards when
            // isLoginRequired, then the source is tracked. The else branch repeats this
            // synchronously using landing only.
            usersStore.loadUsersAsync(activity, false)
                .z(AndroidSchedulers.mainThread())
                .G(Schedulers.io())
                .subscribeOnSuccess { users ->
                    if (users.isNullOrEmpty()) {
                        openLanding(sender, router)
                    } else {
                        openExchangeUsers(sender, router, users.size)
                    }

                    if (firstScreenData.isLoginRequired) {
                        router.run { showLoginPassword(true) }
                    }

                    firstScreenData.trackFirstScreenSource()
                }
                .bindTo(activity)
        } else {
            openLanding(sender, router)

            if (firstScreenData.isLoginRequired) {
                router.run { showLoginPassword(true) }
            }

            firstScreenData.source?.let {
                RegistrationFunnel.trackFirstScreen(it)
            }
        }
    }

    override fun openValidation(validationData: VkValidateRouterInfo) {
        VKCLogger.log("$LOG_TAG open validation, $validationData")

        val authRouter = authConfig.signUpRouter
        // The enter-SMS-code screen gets no auth result here, and its code state is built from the
        // request's codeInfo.
        when (validationData) {
            is VkValidateRouterInfo.EnterPhone -> authRouter.showEnterPhone(validationData.validationType, validationData.validationSid)
            is VkValidateRouterInfo.EnterSmsCode -> authRouter.run {
                showEnterSmsCode(
                    authResult = null,
                    username = validationData.username,
                    validationType = validationData.validationType,
                    validationSid = validationData.validationSid,
                    codeState = CodeStateFactory.create(validationData.codeInfo),
                    validationPhone = validationData.validationPhone
                )
            }
        }
    }

    override fun openPassport(passportData: VkPassportRouterInfo) {
        VKCLogger.log("$LOG_TAG open passport")

        authConfig.authModel.setAuthMetaInfo(passportData.authMetaInfo)
        authConfig.signUpRouter.showPassport(passportData.authData, passportData.passportParams)
    }

    override fun openExtendToken(extendTokenData: VkExtendTokenData) {
        VKCLogger.log("$LOG_TAG open extendToken, $extendTokenData")

        when (extendTokenData) {
            VkExtendTokenData.EnterByLoginPassword -> {
                authConfig.signUpRouter.run { showLoginPassword(true) }
            }

            VkExtendTokenData.SignUp -> {
                // The sign-up-from-extend-token flag is set on the auth model before the sign-up
                // screen opens.
                authConfig.authModel.setSignUpFromExtendToken(true)
                authConfig.signUpRouter.run { showSignUp() }
            }
        }
    }
    /**
     * Returns false, leaving the caller to continue, when there is no validatePhoneResult or its
     * type is not passkey. Both the alternative and the web-screen params come from whether
     * alternativeValidation is null, and isValidatePhoneFlow is true only for the Phone subtype.
     */
    private fun tryOpenPasskeyCheck(data: VerificationScreenData): Boolean {
        val validateResult = data.validatePhoneResult ?: return false
        if (validateResult.validationType != VkAuthValidatePhoneResult.ValidationType.VALIDATION_TYPE_PASSKEY) return false

        VKCLogger.log("$LOG_TAG open passkey check")

        val passkeyCheckInfo = PasskeyCheckInfo(
            userData = data.userData,
            authMetaInfo = data.authMetaInfo,
            passkeyAlternative = PasskeyAlternative.of(validateResult.alternativeValidation == null),
            passkeyWebAuthScreenParams = PasskeyWebAuthScreen.of(validateResult.alternativeValidation == null),
            isValidatePhoneFlow = data is VerificationScreenData.Phone
        )

        authConfig.signUpRouter.run { showPasskeyCheck(passkeyCheckInfo) }

        return true
    }

    private companion object {
        const val LOG_TAG = "[AuthScreenOpenerDelegate]"

        // the loaded users are the same accounts as in the multi-account data
        fun List<UsersStore.User>.usersMatch(data: MultiAccountData): Boolean {
            // Size equality and set equality are both required, so duplicates can still pass.
            // Example: loaded ids [1, 1, 2] against userIds [1, 2, 2] have size 3 each and the set
            // {1, 2} each, giving true; loaded [1, 1] against [1, 2] give sets {1} and {1, 2},
            // giving false.
            return size == data.userIds.size && map { it.userId }.toSet() == data.userIds.toSet()
        }

        fun openLandingFromMultiAccount(router: SignUpRouter) {
            VKCLogger.log("$LOG_TAG open landing from MultiAccount")
            RegistrationFunnel.onLandingOpen()
            router.run { showMultiAccountLanding(true, true, true) }
        }

        fun openExchangeUsersFromMultiAccount(router: SignUpRouter, data: MultiAccountData, usersSize: Int) {
            VKCLogger.log("$LOG_TAG open exchange users from MultiAccount")
            RegistrationFunnel.onExchangeUsersOpen(usersSize)
            router.run { showMultiAccountExchange(data) }
        }

        /**
         * The sender is nullable; when it is absent the stat event is skipped but the funnel event
         * and the landing screen still happen.
         */
        fun openLanding(sender: AuthStatSender?, router: SignUpRouter) {
            VKCLogger.log("$LOG_TAG open landing")
            RegistrationFunnel.onLandingOpen()
            sender?.onLandingShown()
            router.run { showLanding(true) }
        }

        fun openExchangeUsers(sender: AuthStatSender?, router: SignUpRouter, usersSize: Int) {
            VKCLogger.log("$LOG_TAG open exchange users")
            RegistrationFunnel.onExchangeUsersOpen(usersSize)
            sender?.onExchangeUsersShown()
            router.showExchangeUsers()
        }

        fun DefaultFirstScreenData.trackFirstScreenSource() {
            this.source?.let { RegistrationFunnel.trackFirstScreen(it) }
        }
    }
}
