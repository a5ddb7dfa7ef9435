/*
 * Implements the app's authorization API on top of a network source and two REST clients:
 * password, secret-key, uid and social logins, logout, session checks, username validation and
 * form-based registration. Every login result passes through a wrapper callback that records the
 * onboarding method, writes the returned mini profile and auth secret into the account gateway
 * and, for all but secret-key logins, waits for initialization phase 6 before answering on the
 * main dispatcher. Registration fetches a server form, fills and posts it, and once authorized
 * saves the profile, reads verification methods and stores tutorial and batch-size settings.
 * Logout clears local state only after the server call succeeds, then waits for phase 8.
 */
package ru.lorrevio.client.repository_module.auth

import android.app.NotificationManager
import com.vk.api.sdk.VK
import java.time.LocalDate
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.model.api.IProfileMini
import ru.lorrevio.client.repository_module.profile.CanBlockRepository
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.LoginCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.NameVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.FormBuilderResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse
import ru.lorrevio.client.v2.shortcut.ShortcutManager
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.onboarding.GoalValues
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AnalyticsInitializer
import unnamed.DataResult as ApiResult
import unnamed.AppPreferences
import unnamed.AppScopes
import unnamed.AuthApi
import unnamed.AuthNetworkSource
import unnamed.AuthorizeCallback
import unnamed.AuthStateCallback
import unnamed.CountersInteractor
import unnamed.FingerprintEnablePrompt
import unnamed.GlobalChannelHandler
import unnamed.GoogleConnector
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import unnamed.LogoutCallback
import unnamed.NoticeHandler
import ru.lorrevio.client.util.MambaUtils
import unnamed.OnboardingGoalController
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushChannelSync
import unnamed.Result4
import unnamed.RequestResult
import unnamed.ResponseUtils
import unnamed.SessionSettingsGateway
import unnamed.StringResultCallback
import unnamed.SystemHelper
import unnamed.UserProfileView
import unnamed.VerificationMethodsMapper
import unnamed.VipStatusProvider
import unnamed.awaitScope
import kotlinx.coroutines.launch
import unnamed.logThrowable

/**
 * Every collaborator is injected as a val and the class holds no mutable state of its own, so all
 * results of a login, logout or registration live in the gateways and settings it writes.
 */
class AuthorizeRepositoryImpl(
        private val authNetworkSource: AuthNetworkSource,
        private val api6: Api6,
        private val api5: Api5,
        private val canBlockRepository: CanBlockRepository,
        private val sessionSettingsGateway: SessionSettingsGateway,
        private val analyticsManager: AnalyticsManager,
        private val appMonitoring: AnalyticsInitializer,
        private val accountGateway: UserProfileView,
        private val appSettingsGateway: AppPreferences,
        private val shortcutManager: ShortcutManager,
        private val clearDbInteractor: ClearDbInteractor,
        private val notificationChannelsController: PushChannelSync,
        private val clearSocialSessionsController: GoogleConnector,
        private val apiNoticeHandler: NoticeHandler,
        private val biometricSettingsInteractor: FingerprintEnablePrompt,
        private val notificationManager: NotificationManager,
        private val appCountersInteractor: CountersInteractor,
        private val globalChannelHandler: GlobalChannelHandler,
        private val systemCalls: SystemHelper,
        private val initializationController: InitializationController,
        private val registrationRepository: OnboardingGoalController,
        private val verificationMethodsMapper: VerificationMethodsMapper,
        private val vipPermissionsRepository: VipStatusProvider,
        private val scopes: AppScopes
) : AuthApi {

    /**
     * Only password logins pass this, so that the login can become the stored account name when it
     * looks like an email address.
     */
    private data class UserCredentials(
            val login: String,
            val password: String
    )

    /**
     * Builds the callback every login hands to the network source. On success the order is fixed:
     * onboarding state, then profile save, then the caller. With doInitialization the caller is
     * answered later, on the main dispatcher, after phase 6; without it the caller is answered at
     * once on whatever thread the network source used.
     */
    private fun wrapLoginCallback(
            authMethod: AuthMethod?,
            doInitialization: Boolean,
            callback: AuthorizeCallback,
            credentials: UserCredentials? = null
    ) = object : AuthorizeCallback {
        override fun onAuthorize(loginResponse: ILogin) {
            // A null method, as in secret-key and uid logins, leaves the stored onboarding state
            // as it was.
            if (authMethod != null) {
                appSettingsGateway.onboardingState = authMethod
            }
            // Email comes only from credentials here; the new-user flag comes from the login
            // response.
            saveAuthorizedProfile(null, credentials, loginResponse.miniProfile, loginResponse.authSecret.orEmpty(), loginResponse.isNew())
            if (doInitialization) {
                // The wait runs on the default scope so the network callback thread is not blocked
                // while initialization proceeds.
                scopes.defaultScope().launch {
                    awaitStage6()
                    awaitScope(scopes.mainDispatcher()) {
                        callback.onAuthorize(loginResponse)
                    }
                }
            } else {
                callback.onAuthorize(loginResponse)
            }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            callback.onError(processErrorInfo)
        }

        override fun onCredentialsIncorrect(message: String?) {
            // A null message is turned into an empty string, so the caller always receives a
            // non-null value.
            callback.onCredentialsIncorrect(message.orEmpty())
        }

        override fun onRegistrationNotFinished(vendor: AuthVendor?) {
            callback.onRegistrationNotFinished(vendor)
        }
    }

    override fun loginWithSecretKey(secretKey: String, callback: AuthorizeCallback, resolveErrors: Boolean) {
        // No onboarding method and no initialization wait: the caller gets onAuthorize as soon as
        // the profile is saved.
        val loginCallback = wrapLoginCallback(null, false, callback).asLoginCallback(null)
        authNetworkSource.loginBySecretKey(secretKey, loginCallback, resolveErrors)
    }

    override fun doLogin(login: String, password: String, callback: AuthorizeCallback, resolveErrors: Boolean) {
        // Password logins record Email as the method, wait for phase 6 and keep the credentials so
        // an email-like login becomes the account name.
        val loginCallback = wrapLoginCallback(AuthMethod.Email, true, callback, UserCredentials(login, password)).asLoginCallback(null)
        authNetworkSource.loginWithPassword(login, password, loginCallback, resolveErrors)
    }

    override fun clearSession() {
        performLocalLogout()
    }

    override fun loginWithSocial(payload: SocialAuthResult.Success, callback: AuthorizeCallback) {
        // Every credential kind carries its vendor, which is recorded as the onboarding state.
        val credentials = payload.credentials
        val vendor = credentials.vendor
        val loginCallback = wrapLoginCallback(AuthMethod.Social(vendor), true, callback).asLoginCallback(vendor)
        // The install link id goes with every social login (the request's linkId).
        val installLink = sessionSettingsGateway.installLinkId
        when (credentials) {
            is SocialAuthResult.Credentials.Full -> authNetworkSource.loginByOauthCode(
                    vendor,
                    credentials.token,
                    credentials.authState,
                    credentials.vendorApp.orEmpty(),
                    installLink,
                    loginCallback
            )
            is SocialAuthResult.Credentials.Token -> {
                // Token vendors go through the generic OAuth call, so the token is packed into the
                // request's AccessToken object.
                val accessToken = LoginOauthRequest.AccessToken().apply {
                    access_token = credentials.accessToken
                    user_id = credentials.userId
                    expires_in = credentials.expiresIn
                }
                // A missing client id is sent as an empty string.
                authNetworkSource.loginWithOauthToken(vendor, accessToken, credentials.clientId.orEmpty(), installLink, loginCallback)
            }
            is SocialAuthResult.Credentials.VkIdTokens -> {
                // Unlike the generic token, VK ID tokens carry the email and no expiry, and use
                // the credentials' app id.
                val accessToken = LoginOauthRequest.AccessToken().apply {
                    access_token = credentials.accessToken
                    user_id = credentials.userId
                    email = credentials.email
                }
                authNetworkSource.loginWithOauthToken(vendor, accessToken, credentials.appId, installLink, loginCallback)
            }
            is SocialAuthResult.Credentials.VkToken -> {
                // The VK token case sets both email and expiry.
                val accessToken = LoginOauthRequest.AccessToken().apply {
                    access_token = credentials.accessToken
                    user_id = credentials.userId
                    email = credentials.email
                    expires_in = credentials.expiresIn
                }
                authNetworkSource.loginWithOauthToken(vendor, accessToken, credentials.appId, installLink, loginCallback)
            }
            is SocialAuthResult.Credentials.GoogleToken ->
                authNetworkSource.loginByIdToken(credentials.idToken, installLink, loginCallback)
            is SocialAuthResult.Credentials.Pkce -> authNetworkSource.loginByPkce(
                    vendor,
                    credentials.platformId,
                    credentials.code,
                    credentials.codeVerifier,
                    credentials.state,
                    credentials.deviceId,
                    installLink,
                    loginCallback
            )
        }
    }

    /**
     * The network source answers through a LoginCallback; a social login knows its vendor, so an
     * unfinished registration reaches the caller with it. Secret-key, password and uid logins have
     * none: the caller gets a null vendor, as the controller's vendor-less login handler reports it.
     */
    private fun AuthorizeCallback.asLoginCallback(vendor: AuthVendor?) = object : LoginCallback {
        override fun onAuthorize(login: ILogin) = this@asLoginCallback.onAuthorize(login)

        override fun onCredentialsIncorrect(code: String?) = this@asLoginCallback.onCredentialsIncorrect(code)

        override fun onRegistrationNotFinished() = this@asLoginCallback.onRegistrationNotFinished(vendor)

        override fun onError(errorInfo: ProcessErrorInfo?) = this@asLoginCallback.onError(errorInfo)
    }

    override fun loginWithUid(secretKey: String, uid: String, callback: AuthorizeCallback) {
        // Uid logins wait for initialization like password logins but leave the onboarding state
        // unchanged.
        authNetworkSource.loginByUid(secretKey, uid, wrapLoginCallback(null, true, callback).asLoginCallback(null))
    }

    /**
     * Local state is cleared only after the server confirms the logout. On error the session is
     * kept and the caller gets onLogoutError(null).
     */
    override fun logout(callback: LogoutCallback?) {
        // The server's string result is passed unchanged to onLogout once local state is gone.
        authNetworkSource.fetchSession(object : StringResultCallback {
            override fun onSuccess(value: String) {
                // Local state is cleared at once on the callback's thread; only the caller's
                // notification waits for phase 8 and runs on the main dispatcher. A null callback
                // still gets the full local logout.
                performLocalLogout()
                scopes.defaultScope().launch {
                    awaitStage8()
                    awaitScope(scopes.mainDispatcher()) {
                        callback?.onLogout(value)
                    }
                }
            }

            override fun onError(error: ProcessErrorInfo?) {
                // The error info is not passed on; the caller only learns that logout failed.
                callback?.onLogoutError(null)
            }
        })
    }

    /**
     * The session check is the server's logout (fetchSession), as logout's callers read it: a
     * confirmed logout means the session is no longer valid (its message goes on), a failed one
     * leaves it valid.
     */
    override fun checkAuthState(callback: AuthStateCallback) {
        logout(object : LogoutCallback {
            override fun onLogout(tokenAfterLogout: String?) = callback.onSessionInvalid(tokenAfterLogout)

            override fun onLogoutError(code: String?) = callback.onSessionValid(code)

            override fun onError(processErrorInfo: ProcessErrorInfo?) = callback.onError(processErrorInfo)
        })
    }

    override suspend fun fetchUserData(username: String): ApiResult<out IApiData> {
        // The API result is returned as is, success or error, without mapping.
        return api6.validateUsername(NameVerificationRequest(username))
    }

    /**
     * Suspends on the network source, then maps its Result4 into RequestResult.
     */
    override suspend fun getOauthVendors(): RequestResult<List<OauthVendor>> =
        authNetworkSource.getOauthVendors().toRequestResult()

    /** AuthApi answers RequestResult: a Result4 failure becomes its Error, with the same error and message. */
    private fun <T> Result4<T>.toRequestResult(): RequestResult<T> = when (this) {
        is Result4.Success -> RequestResult.Success(data)
        is Result4.Failure -> RequestResult.Error(error, message)
    }

    override suspend fun registerUser(
            userName: String,
            userEmail: String,
            userGender: Gender,
            userBirth: LocalDate,
            goal: GoalValues
    ): RequestResult<AuthApi.FormState> =
            registerUserAndCheckVerification(userName, userEmail, userGender, userBirth, goal).toRequestResult()

    private suspend fun registerUserAndCheckVerification(
            userName: String,
            userEmail: String,
            userGender: Gender,
            userBirth: LocalDate,
            goal: GoalValues
    ): Result4<AuthApi.FormState> {
        // Each failed or empty step returns a Failure with no error details, so callers cannot
        // tell which step failed.
        when (val response = api5.getRegistrationFormSus()) {
            is ApiResult.ErrorResult -> {
                return Result4.Failure()
            }
            is ApiResult.SuccessResult -> {
                val formBuilder = response.data?.mFormBuilder ?: return Result4.Failure()
                val form = fillFormFields(userName, userEmail, userGender, userBirth, formBuilder)
                val idfa = systemCalls.getAndroidId()
                // The Android id is sent under the "idfa" key; if it is null or the form is not
                // valid JSON the filled form goes out unchanged.
                val sendForm = appendIdfa(form.jsonString, idfa)
                val body = sendForm.toRequestBody("application/json".toMediaType())
                // A missing device id is sent as an empty string.
                when (val registerResponse = api5.registerSus(body, appSettingsGateway.deviceId.orEmpty())) {
                    is ApiResult.ErrorResult -> {
                        return Result4.Failure()
                    }
                    is ApiResult.SuccessResult -> {
                        val rResponse = registerResponse.data ?: return Result4.Failure()
                        val nForm = rResponse.getFormBuilder()
                        // A returned form takes priority over the authorized flag: the caller gets
                        // Loaded and continues with that new form.
                        if (nForm != null) {
                            return Result4.Success<AuthApi.FormState>(AuthApi.FormState.Loaded(nForm))
                        } else if (rResponse.isAuthorized) {
                            val authSecret = rResponse.authSecret ?: run {
                                logThrowable(IllegalStateException("AuthSecret is null"))
                                return Result4.Failure()
                            }
                            val miniProfile = rResponse.miniProfile
                            // The registration email is offered as the account name, and the user
                            // is always saved as new.
                            saveAuthorizedProfile(userEmail, null, miniProfile, authSecret, true)
                            // This call runs only after the auth secret has been saved.
                            val verificationResponse = api6.realAllowedMethods()
                            // Stays true when the call fails or returns no data; otherwise it is
                            // true only if every mapped method has state 0, which also holds for
                            // an empty list.
                            var isTutorialShown = true
                            when (verificationResponse) {
                                is ApiResult.ErrorResult -> {
                                }
                                is ApiResult.SuccessResult -> {
                                    val methodsResponse: VerificationInfoResponse? = verificationResponse.data
                                    if (methodsResponse != null) {
                                        val verificationMethods = verificationMethodsMapper.map(methodsResponse)
                                        isTutorialShown = verificationMethods.all { it.state == 0 }
                                    }
                                }
                            }

                            registrationRepository.applyGenderAndGoal(userGender, goal)
                            val targetNumber = computeTargetScore(userGender, userBirth, goal)
                            // The score from computeTargetScore is stored as the batch size.
                            appSettingsGateway.setBatchSize(targetNumber)
                            appSettingsGateway.setTutorialShown(isTutorialShown)
                            // Registration answers only after initialization phase 6 is reached,
                            // like password and social logins.
                            awaitStage6()
                            // A shown tutorial maps to Closed, otherwise Empty.
                            return if (isTutorialShown) {
                                Result4.Success<AuthApi.FormState>(AuthApi.FormState.Closed)
                            } else Result4.Success<AuthApi.FormState>(AuthApi.FormState.Empty)
                        } else {
                            return Result4.Failure()
                        }
                    }
                }
            }
        }
    }

    override suspend fun loadRegistrationForm(): RequestResult<FormBuilder> {
        val formData = api5.getRegistrationFormSus()
        // The mapper returns the response's form builder, or null when the response body is
        // missing.
        return ResponseUtils.toResult(formData) { it: FormBuilderResponse? -> it?.getFormBuilder() }.toRequestResult()
    }

    private fun appendIdfa(form: String, idfa: String?): String {
        if (idfa == null) return form
        return try {
            JSONObject(form).apply {
                // JSONObject.put replaces any existing "idfa" value.
                put("idfa", idfa)
            }.toString()
        } catch (e: JSONException) {
            logThrowable(e)
            form
        }
    }

    /**
     * Multiplies a fixed base by three factors for gender, age band and goal, then rounds.
     * Example: a female user aged 30 looking for a relationship gets 1 × 1 × 0.8, so 1208257 × 0.8
     * = 966605.6, which rounds to 966606.
     */
    private fun computeTargetScore(gender: Gender, birthDate: LocalDate, goal: GoalValues): Int {
        val gV = when (gender) {
            Gender.FEMALE -> 1f
            Gender.MALE, Gender.UNKNOWN -> 0.8f
        }
        val now = LocalDate.now()
        var age = now.year - birthDate.year
        // Takes one year off when this year's birthday is still ahead; for example a year
        // difference of 26 before the birthday gives 25, which falls in the 0.6 band.
        if (now.month < birthDate.month || now.month == birthDate.month && now.dayOfMonth < birthDate.dayOfMonth) age--
        val alV = when (age) {
            in Int.MIN_VALUE..25 -> 0.6f
            in 26..32 -> 0.8f
            else -> 1f
        }
        val gKV = when (goal) {
            GoalValues.RELATIONSHIP -> 1f
            GoalValues.FLIRT -> 0.25f
            GoalValues.COMMUNICATION -> 0.8f
            GoalValues.UNDECIDED -> 0.9f
        }
        return (1208257f * gV * gKV * alV).roundToInt()
    }

    private fun saveAuthorizedProfile(
            email: String?,
            credentials: UserCredentials?,
            profile: IProfileMini,
            authSecret: String,
            isNewUser: Boolean
    ) {
        // Copies the server's mini profile into the account gateway; a missing gender is stored as
        // UNKNOWN and a missing photo as an empty string.
        val squarePhotoUrl = profile.squarePhotoUrl
        accountGateway.city = profile.name
        accountGateway.avatar = profile.squarePhotoUrl.orEmpty()
        accountGateway.newMessagesCount = profile.unreadMessages
        accountGateway.userId = profile.id
        accountGateway.balance = profile.accountBalance
        accountGateway.setPremium(squarePhotoUrl.isNullOrEmpty())
        accountGateway.gender = profile.gender ?: Gender.UNKNOWN
        accountGateway.authSecret = authSecret
        // The name is overwritten only when an email-like value is found; otherwise the previous
        // stored name stays.
        selectLoginEmail(email, credentials)?.let {
            accountGateway.name = it
        }

        vipPermissionsRepository.refresh(VipRefreshMode.FORCE)
        biometricSettingsInteractor.deferPrompt()
        // The session start time is stored in whole seconds since the epoch.
        appSettingsGateway.setSessionStartTime(System.currentTimeMillis() / 1000)
        appSettingsGateway.clearCounters()
        // The monitoring user id is set only in non-debuggable builds.
        if (!MambaUtils.isDebuggable(MambaApplication.getContext())) {
            appMonitoring.setUserId(accountGateway.userId)
        }
        // The analytics session restart (stop for a new user, then start) is dropped: the injected
        // v2 AnalyticsManager has no app-lifecycle endpoints.
        if (isNewUser) {
            // The stored flag always matches isNewUser, whichever branch runs.
            sessionSettingsGateway.setNewUser(true)
        } else {
            sessionSettingsGateway.setNewUser(false)
        }
    }

    /**
     * Clears shortcuts, counters, notifications, non-default channels, session settings, cached
     * data and the Room database, resets the tutorial flag and ends VK and other social sessions.
     */
    private fun performLocalLogout() {
        shortcutManager.deleteShortcuts()
        appCountersInteractor.clear()
        notificationManager.cancelAll()
        notificationChannelsController.clearNonDefaultChannels()
        sessionSettingsGateway.clear()
        accountGateway.resetCounters()
        canBlockRepository.clearCache()
        clearDbInteractor.clearRoomDb()
        appSettingsGateway.setTutorialShown(false)
        // VK.logout is called only when the VK SDK reports a logged-in user.
        if (VK.isLoggedIn()) {
            VK.logout()
        }
        clearSocialSessionsController.clearSessions()
        apiNoticeHandler.onDismiss()
        globalChannelHandler.unsubscribeFromGlobalChannels()
        // The logout analytics event is sent after all local state has been cleared.
        analyticsManager.sendSimpleEvent(LOGOUT)
        if (!MambaUtils.isDebuggable(MambaApplication.getContext())) {
            appMonitoring.setUserId(accountGateway.userId)
        }
    }

    /**
     * Suspends until the initialization controller reports phase 6. The callback must fire once: a
     * second resume on this continuation throws IllegalStateException, and if it never fires the
     * coroutine stays suspended.
     */
    private suspend fun awaitStage6() = suspendCoroutine<Unit> { continuation ->
        initializationController.runPhase(6, ResumeAfterStageSix(continuation)::onStageReached)
    }

    /**
     * Same as awaitStage6 but for phase 8, which logout waits for before notifying its caller.
     */
    private suspend fun awaitStage8() = suspendCoroutine<Unit> { continuation ->
        initializationController.runPhase(8, ResumeAfterStageEight(continuation)::onStageReached)
    }

    /**
     * The registration email wins over the password login; when neither is email-like the result
     * is null and no name is stored.
     */
    private fun selectLoginEmail(email: String?, credentials: UserCredentials?): String? =
            when {
                email != null && email.isEmailAddress() -> email
                credentials?.login != null && credentials.login.isEmailAddress() -> credentials.login
                else -> null
            }

    /**
     * Only checks for a non-empty string with an "@": "a@b" passes, "user" does not.
     */
    private fun String.isEmailAddress() = isNotEmpty() && contains("@")

    /**
     * Mutates the given form builder in place and returns the same instance. A field missing from
     * the server form is skipped, gender is sent as its toString value and the birth date as
     * yyyy-MM-dd.
     */
    private fun fillFormFields(userName: String, userEmail: String,
                               userGender: Gender, userBirth: LocalDate,
                               formBuilder: FormBuilder): FormBuilder {
        formBuilder.getFieldByFormField("name")?.stringValue = userName
        formBuilder.getFieldByFormField("email")?.stringValue = userEmail
        formBuilder.getFieldByFormField("gender")?.stringValue = userGender.toString()
        formBuilder.getFieldByFormField("birth")?.stringValue = userBirth.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return formBuilder
    }

    companion object {
        /**
         * Name of the analytics event sent by performLocalLogout.
         */
        private const val LOGOUT = "logout"
    }
}
