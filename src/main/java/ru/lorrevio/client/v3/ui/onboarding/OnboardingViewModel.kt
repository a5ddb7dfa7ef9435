/*
 * Drives a sign-in and multi-step registration flow: it collects login, email, name, birthday,
 * gender and goal input into state flows, calls the auth API for login, social login, name checks
 * and registration, and reports results as one-shot events or a held ViewEvent. Input methods
 * (onNameInput, onBirthdayInput, onEmailInput and so on) write the flows; register reads them
 * back, may replace the email from a server-side form, and maps the server's form state to
 * navigation or errors. Login and registration each use an in-progress flag, in loginState and
 * emailState respectively, to drop repeat taps until the call ends. initialize must run once per
 * screen owner: it wires saved-state save and restore, falls back to persisted registration data,
 * and then picks the first screen event.
 */
package ru.lorrevio.client.v3.ui.onboarding

import android.content.res.Resources
import android.os.Bundle

import java.io.Serializable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RegPurposeState
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.formbuilder.model.options.validation.EmailValidator
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

import unnamed.AuthApi
import unnamed.AppSettings
import unnamed.UserProfileView
import unnamed.FingerprintEnablePrompt
import unnamed.SocialAuthPresenterFactory
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.SingleLiveEvent
import unnamed.IcuLogger
import unnamed.AuthorizeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.DateResult
import unnamed.InputError as DateUiError
import unnamed.DateUiState
import unnamed.EmailUiState
import unnamed.PasswordUiState
import unnamed.LoginScreenUiState
import unnamed.RegNameUiState
import unnamed.RegistrationData
import unnamed.RequestResult
import unnamed.DataResult
import unnamed.BundleProperty
import unnamed.StringBundleDelegate
import androidx.core.os.BundleCompat
import unnamed.nullIfEmpty

/**
 * The view layer reads the state through the accessor functions and sends input through the on*
 * methods; all coroutines run in viewModelScope and end when the view model is cleared.
 */
class OnboardingViewModel(

    private val authorizeRepository: AuthApi,
    private val appSettingsGateway: AppSettings,
    private val accountSettingsGateway: UserProfileView,
    private val api: Api5,
    private val biometricSettings: FingerprintEnablePrompt,
    private val socialAuthPresenterFactory: SocialAuthPresenterFactory,
    private val deepLinkExtractor: DeepLinkExtractorInteractor,
    private val scopes: AppScopes,
    private val initializationController: InitializationController,
    private val resources: Resources

) : BaseViewModel() {


    //region Dependencies and interacion objects

    private var gender: Gender? = null

    /**
     * Both gender and goal are plain fields rather than flows, so views are not told when they
     * change; they reach the server only through register and saveRegistrationData.
     */
    private var goal: GoalValues? = null

    /**
     * Last vendor list returned by a successful refresh; it stays null until the first success,
     * and a failed refresh keeps the earlier list.
     */
    private var oauthVendors: List<OauthVendor>? = null

    //endregion


    //region UI Events

    sealed class ViewEvent private constructor() {

        /**
         * Events sit in eventState until overwritten, so a new collector still sees the last one;
         * the one-shot paths use the SingleLiveEvent fields instead.
         */
        data class NavigationEvent constructor(val routeToNavigate: OnboardingRoute) : ViewEvent()
        data object ShowFingerprint : ViewEvent()
        data object OpenGdprForm : ViewEvent()

        data object RegSuccess : ViewEvent()

        data class OpenExternalMessengerLink(val info: SocialAuthResult.MessengerLink) : ViewEvent()
        data class EmailForSocialRegistrationNeeded(val emailInput: String, val error: String) : ViewEvent()

    }

    //endregion


    private val errorNotifier = SingleLiveEvent<Unit>()

    /**
     * Fired by prepareNavigation with the deep link to open after sign-in.
     */
    private val deepLinkEvents = SingleLiveEvent<DeepLink>()
    /**
     * Carries the login and password pair after a successful password login.
     */
    private val credentialsEvents = SingleLiveEvent<Pair<String, String>>()
    /**
     * Fired when a social login reports unfinished registration and no local registration data
     * exists.
     */
    private val socialAccountNotFoundEvents = SingleLiveEvent<AuthVendor>()

    /**
     * Holds the latest ViewEvent; null means nothing has been sent yet.
     */
    private val eventState = MutableStateFlow<ViewEvent?>(null)

    //region LoginState

    private val isLoading = MutableStateFlow(true)

    /**
     * Read once at construction; later changes to the stored onboarding state do not reach
     * selectedOption.
     */
    private val initialVendor = appSettingsGateway.onboardingState

    /**
     * Full option list for the screen, built by updateAuthOptions; vendorOptions holds only the
     * social part of it.
     */
    private val screenOptions = MutableStateFlow<List<AuthState>>(emptyList())

    private val vendorOptions = MutableStateFlow<List<AuthState>>(emptyList())

    /**
     * Public and mutable, like the flows handed out by the accessors below, so a write from the
     * view side is seen here too.
     */
    val loginState = MutableStateFlow(
        LoginScreenUiState("", "", null, false, false)
    )

    private val passwordState = MutableStateFlow(
        PasswordUiState("")
    )


    /**
     * Its result is stored as EmailUiState.valid on each keystroke.
     */
    private val emailValidator = EmailValidator()

    private val emailState = MutableStateFlow(
        EmailUiState("", null, false, false)
    )

    /**
     * Starts as "N", the same fallback onNameInput uses for empty or non-letter input.
     */
    private val avatarLetter = MutableStateFlow("N")
    private val nameState = MutableStateFlow(RegNameUiState("", null, null, false, false))

    /** The purpose step's headline: the name typed on the name step. */
    val regPurposeState: StateFlow<RegPurposeState> = nameState
        .map { RegPurposeState(it.nameInput) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RegPurposeState(nameState.value.nameInput))

    /**
     * Shows the computed age when the birthday is in range, otherwise the generic "18+".
     */
    private val ageLabel = MutableStateFlow("18+")

    /**
     * These bounds are computed once at construction, so a view model kept past midnight still
     * uses the earlier day; latestValidBirthday is also the date the picker opens on.
     */
    private val latestValidBirthday = LocalDate.now().minusYears(18)
    private val earliestBirthday = LocalDate.now().minusYears(100)
    private val birthdayLimit80 = LocalDate.now().minusYears(80)
    private val today = LocalDate.now()

    private val hasBirthdayError = MutableStateFlow(false)

    private val birthdayState = MutableStateFlow(
        DateUiState("", null, latestValidBirthday, null)
    )

    /**
     * Seeds the options with an empty vendor list so the email and idle entries show before the
     * network reply; the vendor list is then fetched in the background.
     */
    init {
        updateAuthOptions(emptyList())
        viewModelScope.launch {
            refreshOauthVendorsList()
        }
    }

    /**
     * Chosen once at construction: an enabled fingerprint prompt wins, otherwise the stored vendor
     * is wrapped, or null when nothing is stored.
     */
    private val selectedOption: AuthState? =
        if (biometricSettings.isPromptEnabled()) {
            AuthState.Failed
        } else {
            initialVendor?.let {
                AuthState.Authenticated(it)
            }
        }

    //endregion

    init {
        // Copies each name into the birthday state's userName so the birthday step can show it.
        nameState.onEach { nameUiState ->
            birthdayState.update { it.copy(userName = nameUiState.nameInput) }
            passwordState.update { it.copy(inputPassword = nameUiState.nameInput) }
        }.launchIn(viewModelScope)

        // Keeps the boolean error flag in step with the birthday error, so setting or clearing
        // error anywhere updates it.
        birthdayState.onEach {
            hasBirthdayError.value = it.error != null
        }.launchIn(viewModelScope)
    }

    /**
     * Avatar letter example: "anna" gives "A", "1x" or "" gives "N"; Next turns on from two
     * characters, and any earlier name errors are cleared.
     */
    fun onNameInput(name: String) = with(name) {
        avatarLetter.value = if (isEmpty()) {
            "N"
        } else {
            val firstChar = first()
            if (firstChar.isLetter()) take(1).uppercase(Locale.ROOT) else "N"
        }
        val isNextEnabled = length >= 2
        nameState.value = nameState.value.copy(
            nameInput = name,
            nameError = null,
            nameErrorString = null,
            nextEnabled = isNextEnabled
        )
    }


    /**
     * Updates only the shown date and age label; error rules are applied separately by
     * validateBirthday. An invalid DateResult clears the date.
     */
    fun onBirthdayInput(inputDate: DateResult) {
        birthdayState.update { it.copy(error = null) }
        if (inputDate is DateResult.Valid) {
            val localDate = inputDate.date
            when {
                // True when the date is between earliestBirthday and latestValidBirthday
                // inclusive, that is an age of about 18 to 100.
                !(localDate > latestValidBirthday || localDate < earliestBirthday) -> {

                    // Whole years elapsed; for a birthday 30 years and 2 months ago this gives 30
                    // and the label shows "30".
                    val period = ChronoUnit.YEARS.between(localDate, today)
                    if (period in 18..<101) {
                        ageLabel.value = period.toString()
                    } else {
                        ageLabel.value = "18+"
                    }
                }

                else -> {
                    ageLabel.value = "18+"
                }
            }
            birthdayState.update { it.copy(date = localDate) }


        } else {
            birthdayState.update { it.copy(date = null) }
        }
    }

    /**
     * Retries compare-and-set until no other writer changed emailState between read and write, so
     * concurrent updates to other fields such as loginInProgress are not lost.
     */
    fun onEmailInput(inputEmail: String) = with(inputEmail) {

        while (true) {
            val snapshot = emailState.value
            val validationResult = emailValidator.validate(inputEmail)

            if (emailState.compareAndSet(
                    expect = snapshot,
                    update = snapshot.copy(email = inputEmail, error = null, valid = validationResult)
                )
            ) break
        }
    }


    /**
     * Same compare-and-set retry as onEmailInput; any shown login error is cleared, and the button
     * state is then recomputed from both inputs.
     */
    fun onLoginInput(input: String) {
        while (true) {
            val current = loginState.value
            if (loginState.compareAndSet(current, current.copy(loginInput = input, errorMessage = null))) {
                break
            }
        }
        updateLoginButtonState()
    }

    fun onPasswordInput(password: String) {
        while (true) {
            val current = loginState.value
            if (loginState.compareAndSet(current, current.copy(passwordInput = password, errorMessage = null))) {
                break
            }
        }
        updateLoginButtonState()
    }


    /**
     * Used when social registration needs an email: the email is stored first, then registration
     * is retried in social mode so form errors are reported with isReg true.
     */
    fun onSocialRegistrationEmailEntered(inputEmail: String) {
        onEmailInput(inputEmail)
        register(true)
    }

    /**
     * A null password is treated as empty, which keeps the login button disabled.
     */
    fun onLoginCredentials(login: String, password: String?) {
        onLoginInput(login)
        onPasswordInput(password ?: "")
    }


    fun onGenderSelected(value: Gender) {
        gender = value
    }


    fun onGoalSelected(value: GoalValues) {
        goal = value
    }


    //region Send login and password button

    fun updateLoginButtonState() {
        // The button is on only when both login and password are non-empty.
        val loginInput = loginState.value.loginInput
        val passwordInput = loginState.value.passwordInput
        val enabled = loginInput.isNotEmpty() && passwordInput.isNotEmpty()
        loginState.update { it.copy(loginBtnEnabled = enabled) }
    }

    fun onLoginClick() {
        val login = loginState.value.loginInput
        val password = loginState.value.passwordInput

        // Drops repeat taps while a login is running; the flag is cleared by the callback's
        // failure branches.
        if (loginState.value.loginInProgress) {
            return
        }
        loginState.update { it.copy(loginInProgress = true) }
        authorizeRepository.doLogin(
            login,
            password,
            createLoginCallback {
                // Runs only in onAuthorize, passing the credentials that were sent, not any later
                // edits.
                credentialsEvents.dispatch(login to password)
            }
        )
    }

    //endregion

    fun finishRegistration() {
        // Stage 6 of the initialization has to be reached before the registration counts as done
        initializationController.runPhase(6) {
            eventState.update { ViewEvent.RegSuccess }
        }
    }

    /**
     * isLoading is set to true for the call and back to false afterwards; on success the vendor
     * list and auth options are replaced (a null list counts as empty), on failure only
     * errorNotifier fires.
     */
    suspend fun refreshOauthVendorsList() {
        isLoading.value = true

        when (val result = authorizeRepository.getOauthVendors()) {
            is RequestResult.Success -> {
                oauthVendors = result.data
                updateAuthOptions(result.data ?: emptyList())
            }

            is RequestResult.Failure, is RequestResult.Error -> {
                errorNotifier.call()
            }
        }
        isLoading.value = false
    }

    /**
     * Always refetches first; returns null if no list has ever loaded or none of its entries
     * matches the vendor.
     */
    suspend fun grabVendorFor(vendor: AuthVendor): OauthVendor? {
        refreshOauthVendorsList()
        return oauthVendors?.firstOrNull { it.vendor == vendor }
    }

    /**
     * Only Success starts a login; Authorized is treated like Error and Unsupported and only
     * raises errorNotifier, and Cancelled does nothing.
     */
    fun handleSocialAuthResult(result: SocialAuthResult) {

        when (result) {
            SocialAuthResult.Cancelled -> return

            SocialAuthResult.Error, SocialAuthResult.Unsupported, is SocialAuthResult.Authorized -> {
                errorNotifier.call()
                return
            }

            is SocialAuthResult.MessengerLink -> {
                // While a login is in progress, messenger links are ignored rather than queued.
                if (!loginState.value.loginInProgress) {
                    eventState.value = ViewEvent.OpenExternalMessengerLink(result)
                }
                return
            }

            is SocialAuthResult.Success -> {
                if (!loginState.value.loginInProgress) {
                    loginState.update { it.copy(loginInProgress = true) }
                    authorizeRepository.loginWithSocial(
                        result,
                        createLoginCallback { prepareNavigation() }
                    )
                }
                return
            }
        }
    }

    fun onNextClick() {
        prepareNavigation()
    }

    /** A fingerprint sign-in went through: as after any sign-in, on to the post-auth deep link. */
    fun onBiometricAuthSuccess() {
        prepareNavigation()
    }

    /**
     * Shared by password and social login; b runs only after a successful authorization, and every
     * other outcome clears loginInProgress so the user can retry.
     */
    fun createLoginCallback(b: () -> Unit): AuthorizeCallback = object : AuthorizeCallback {
        override fun onAuthorize(auth: ILogin) {
            IcuLogger.log(this@OnboardingViewModel, "loginCallback->onAuthorize")
            loginState.update { it.copy(loginInProgress = true) }
            b()
        }

        override fun onCredentialsIncorrect(message: String?) {
            IcuLogger.log(this@OnboardingViewModel, "loginCallback->onCredentialsIncorrect")
            loginState.update { it.copy(loginInProgress = false, errorMessage = message) }
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            IcuLogger.log(this@OnboardingViewModel, "loginCallback->onError")
            loginState.update { it.copy(loginInProgress = false) }
        }

        // If registration data was saved locally, registration is resumed in social mode;
        // otherwise a known vendor is reported as a social account with no profile, and a null
        // vendor is only logged.
        override fun onRegistrationNotFinished(vendor: AuthVendor?) {
            loginState.update { it.copy(loginInProgress = false) }
            val regData = appSettingsGateway.getRegistrationData()
            if (regData != null) {
                IcuLogger.log(this@OnboardingViewModel, "loginCallback->onRegistrationNotFinished->register")
                register(true)
            } else {
                if (vendor != null) {
                    IcuLogger.log(this@OnboardingViewModel, "loginCallback->onRegistrationNotFinished->socialAccountNotFound")
                    socialAccountNotFoundEvents.dispatch(vendor)
                } else {
                    IcuLogger.log(this@OnboardingViewModel, "loginCallback->onRegistrationNotFinished")
                }
            }
        }
    }

    /**
     * These accessors return the same flow and event objects held by the view model, not read-only
     * views of them.
     */
    fun ageLabelState(): MutableStateFlow<String> = ageLabel
    fun birthdayErrorState(): MutableStateFlow<Boolean> = hasBirthdayError
    fun viewEvents(): MutableStateFlow<ViewEvent?> = eventState
    fun deepLinkEvent(): SingleLiveEvent<DeepLink> = deepLinkEvents
    fun loginUiState(): MutableStateFlow<LoginScreenUiState> = loginState
    fun avatarLetterState(): MutableStateFlow<String> = avatarLetter
    fun authOptions(): MutableStateFlow<List<AuthState>> = screenOptions
    fun selectedAuthOption(): AuthState? = selectedOption
    fun birthdayUiState(): MutableStateFlow<DateUiState> = birthdayState
    fun socialOptions(): MutableStateFlow<List<AuthState>> = vendorOptions
    fun emailUiState(): MutableStateFlow<EmailUiState> = emailState
    fun nameUiState(): MutableStateFlow<RegNameUiState> = nameState
    fun passwordUiState(): MutableStateFlow<PasswordUiState> = passwordState
    fun credentialsEvent(): SingleLiveEvent<Pair<String, String>> = credentialsEvents
    fun socialAccountNotFoundEvent(): SingleLiveEvent<AuthVendor> = socialAccountNotFoundEvents
    fun errors(): SingleLiveEvent<Unit> = errorNotifier


    /**
     * Fields are checked as email, then birthday, then name, and each later match overwrites the
     * route, so the name step wins over birthday and birthday over email. isEmailMissing stays
     * true only when email is the sole field with a non-null error message.
     */
    fun handleRegistrationFormErrors(formBuilder: FormBuilder, isReg: Boolean) {
        var regErrorRouteToNavigate: OnboardingRoute? = null
        var isEmailMissing = false

        val email = formBuilder.getFieldByFormField(PARAM_EMAIL)
        if (email != null && email.isInErrorState) {
            val errorMessage = email.error
            // The email error is set even when the form gives a null message, unlike the birthday
            // and name checks below.
            emailState.update { it.copy(error = DateUiError(errorMessage)) }
            regErrorRouteToNavigate = OnboardingRoute.REG_EMAIL
            isEmailMissing = true
        }

        val birthday = formBuilder.getFieldByFormField(PARAM_BIRTH)
        if (birthday != null && birthday.isInErrorState) {
            val errorMessage = birthday.error
            if (errorMessage != null) {
                birthdayState.update { it.copy(error = DateUiError(errorMessage)) }
                regErrorRouteToNavigate = OnboardingRoute.REG_BIRTHDAY
                isEmailMissing = false
            }
        }

        val fieldByFormField = formBuilder.getFieldByFormField(PARAM_NAME)
        if (fieldByFormField != null && fieldByFormField.isInErrorState) {
            val errorMessage = fieldByFormField.error
            if (errorMessage != null) {
                nameState.update { it.copy(nameErrorString = errorMessage) }
                regErrorRouteToNavigate = OnboardingRoute.REG_NAME
                isEmailMissing = false
            }
        }
        // In social mode a lone email error asks for the email in place instead of navigating
        // back; for example, an empty email field sends ("", "") so no error text is shown.
        if (isEmailMissing && isReg) {
            IcuLogger.log(this, "email needed for social registration finish")
            val emailInput = email?.stringValue.orEmpty()
            val emailError = if (emailInput.isNotEmpty()) email?.error.orEmpty() else ""
            eventState.value = ViewEvent.EmailForSocialRegistrationNeeded(emailInput, emailError)
            return
        }
        if (regErrorRouteToNavigate != null) {
            IcuLogger.log(this, "regErrorRouteToNavigate send $regErrorRouteToNavigate")
            eventState.value = ViewEvent.NavigationEvent(regErrorRouteToNavigate)
        }
    }

    /**
     * Example: with the fingerprint prompt on and one supported vendor the list is Failed, Email,
     * that vendor, Idle; vendors with a null vendor field are dropped from both lists.
     */
    fun updateAuthOptions(vendors: List<OauthVendor>) {
        val authVendors = socialAuthPresenterFactory.filterSupported(vendors)
        val socialStates = authVendors.mapNotNull { option ->
            option.vendor?.let { vendor ->
                AuthState.Authenticated(AuthMethod.Social(vendor))
            }
        }
        val listStates = buildList {
            if (biometricSettings.isPromptEnabled()) {
                add(AuthState.Failed)
            }
            add(AuthState.Authenticated(AuthMethod.Email))
            addAll(socialStates)
            add(AuthState.Idle)
        }
        screenOptions.value = listStates
        vendorOptions.value = socialStates
    }

    /**
     * Persists the current answers only on the email step; any other step clears the stored data,
     * which also changes the onRegistrationNotFinished and register paths that check for it.
     */
    fun saveRegistrationData(isEmailStep: Boolean) {
        if (isEmailStep) {
            appSettingsGateway.setRegistrationData(
                RegistrationData(
                    nameState.value.nameInput,
                    emailState.value.email,
                    gender,
                    birthdayState.value.date,
                    goal
                )
            )
        } else {
            appSettingsGateway.setRegistrationData(null)
        }
    }

    fun onNameInputScreenNextClick() {
        val nameInput = nameState.value
        // nameValidating blocks a second request until the current one finishes; it is reset after
        // either result.
        if (nameInput.nameValidating) {
            return
        }
        val name = nameInput.nameInput
        nameState.value = nameState.value.copy(nameValidating = true)
        viewModelScope.launch {
            val result = authorizeRepository.fetchUserData(name)
            // Only success navigates; the server's error codes are mapped to NameError values, and
            // any unmapped code leaves nameError unchanged.
            when (result) {
                is DataResult.SuccessResult -> {
                    eventState.value = ViewEvent.NavigationEvent(OnboardingRoute.REG_BIRTHDAY)
                }

                is DataResult.ErrorResult -> {
                    val error = result.apiError?.errorCode
                    val mappedError = when (error) {
                        1675730 -> NameError.TOO_SHORT_WORDS
                        1675729 -> NameError.TOO_MANY_WORDS
                        1675733 -> NameError.TOO_SHORT
                        1675732 -> NameError.TOO_LONG
                        1675731 -> NameError.IS_FORBIDDEN
                        1675727 -> NameError.HAS_FORBIDDEN_CHARACTERS
                        1675728 -> NameError.HAS_MIXED_LOCALE_CHARACTERS
                        else -> null
                    }
                    if (mappedError == null) {
                        loginState.update { it.copy(errorMessage = null) }
                    } else {
                        nameState.value = nameState.value.copy(nameError = mappedError)
                    }
                }
            }
            nameState.value = nameState.value.copy(nameValidating = false)
        }
    }

    fun onBirthdayClick() {
        prepareNavigation()
    }

    /**
     * Returns true only for a valid date on or after birthdayLimit80 and not after
     * latestValidBirthday. Example: a birthday 17 years ago gives the older-than-18 error, one 85
     * years ago gives the younger-than-80 error, and the date is stored in every valid-date case.
     */
    fun validateBirthday(inputDate: DateResult): Boolean {
        if (inputDate is DateResult.Valid) {
            val localDate = inputDate.date
            if (localDate > latestValidBirthday) {
                birthdayState.update { it.copy(error = DateUiError(resources.getString(R.string.you_should_be_older_than_18)), date = localDate) }
                return false
            }
            if (localDate.compareTo(birthdayLimit80) >= 0) {
                birthdayState.update { it.copy(date = localDate, error = null) }
                return true
            } else {
                birthdayState.update { it.copy(error = DateUiError(resources.getString(R.string.you_should_be_younger_than_80)), date = localDate) }
                return false
            }
        } else {
            // An invalid or incomplete date sets an error with a null message, which still raises
            // hasBirthdayError.
            birthdayState.update { it.copy(error = DateUiError(null)) }
            return false
        }
    }

    fun onRegisterClick() {
        register(false)
    }

    fun navigateToVerificationScreen() {
        eventState.value = ViewEvent.NavigationEvent(OnboardingRoute.VERIFICATION_SOURCE)
    }

    /**
     * Nothing is dispatched when the extractor returns no deep link.
     */
    fun prepareNavigation() {
        viewModelScope.launch {
            deepLinkExtractor.getAndPrepareAfterAuthDeepLink()?.let { deepLinkEvents.dispatch(it) }
        }
    }

    /**
     * Returns without a message when gender, birthday or goal is missing; name and email are not
     * checked here. emailState.loginInProgress guards against a second registration until the
     * coroutine finishes.
     */
    fun register(isReg: Boolean) {
        val name = nameState.value.nameInput
        val email = run { emailState.value }.email
        val gender = gender
        val birthday = birthdayState.value.date
        val goal = goal
        IcuLogger.log(this, "register { name = $name, email = $email, gender = $gender, birthday = $birthday, goal = $goal}")
        if (gender == null || birthday == null || goal == null) return
        if (emailState.value.loginInProgress) {
            return
        }
        emailState.update { it.copy(loginInProgress = true) }
        viewModelScope.launch {
            var registrationEmail = email
            // With saved registration data, a non-empty email from the server's registration form
            // replaces the typed email, both for this call and in emailState.
            if (appSettingsGateway.getRegistrationData() != null) {
                when (val result = authorizeRepository.loadRegistrationForm()) {
                    is RequestResult.Failure, is RequestResult.Error -> {
                        IcuLogger.log(this, "Error while getting registration form")
                    }

                    is RequestResult.Success -> {
                        val formBuilder = result.data
                        val emailField = formBuilder?.getFieldByFormField(PARAM_EMAIL)
                        if (emailField != null) {
                            emailField.stringValue
                                ?.let { it.nullIfEmpty() }
                                ?.let {
                                    registrationEmail = it
                                    onEmailInput(it)
                                }
                        }
                    }
                }
            }
            when (val result = authorizeRepository.registerUser(
                name,
                registrationEmail,
                gender,
                birthday,
                goal
            )) {
                is RequestResult.Failure, is RequestResult.Error -> {
                    errorNotifier.call()
                }

                is RequestResult.Success -> {
                    val formState = result.data
                    // Loaded means the form came back with field errors, Closed means verification
                    // is required, and Empty means registration is complete.
                    when (formState) {
                        is AuthApi.FormState.Loaded -> {
                            IcuLogger.log(this, "RegistrationResult.FormInvalid")
                            handleRegistrationFormErrors(formState.form, isReg)
                        }

                        AuthApi.FormState.Closed -> {
                            IcuLogger.log(this, "RegistrationResult.VerificationNeeded")
                            // The GDPR check runs on the background dispatcher and must finish
                            // before the verification screen is opened.
                            withContext(scopes.backgroundDispatcher()) {
                                checkGdprStatus()
                            }
                            navigateToVerificationScreen()
                        }

                        AuthApi.FormState.Empty -> {
                            IcuLogger.log(this, "RegistrationResult.Finish")
                            eventState.value = ViewEvent.RegSuccess
                        }

                        null -> {
                            errorNotifier.call()
                        }
                    }
                }
            }
            emailState.update { it.copy(loginInProgress = false) }
        }
    }

    fun onVerificationClick() {
        navigateToVerificationScreen()
    }

    /**
     * The mini profile is fetched and only logged; the result is not used in any decision.
     */
    private suspend fun checkGdprStatus() {
        val miniProfile = api.getMiniProfileSusIgnore()
        IcuLogger.log(this@OnboardingViewModel, "checkGdprStatus: $miniProfile")
    }


    // save\restore regData
    private object SavedFields {
        /**
         * Extension properties used inside with(SavedFields) to read and write the registration
         * fields of a saved-state Bundle.
         */
        var Bundle.name: String by StringBundleDelegate(null, null, "")
        var Bundle.email: String by StringBundleDelegate(null, null, "")
        var Bundle.gender: Gender? by serializableProperty()
        var Bundle.goal: GoalValues? by serializableProperty()
        var Bundle.birthday: LocalDate? by serializableProperty()

        /**
         * Builds a delegate whose Bundle key is fixed once, when provideDelegate runs as the
         * property is declared.
         */
        private inline fun <reified T : Serializable> serializableProperty(): BundleProperty<T?> =
            object : BundleProperty<T?> {
                lateinit var name: String

                override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<T?> {
                    // Bundle key is "<owner canonical name>::<property name>"
                    val ownerName = ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    // Falls back to the bare property name when the owner is not a class
                    // reference.
                    name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                    return this
                }

                override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
                    return BundleCompat.getSerializable((thisRef as Bundle), name, T::class.java)
                }

                // Null values are not written, so the key stays absent and getValue later returns
                // null for it.
                override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
                    if (value != null) {
                        (thisRef as Bundle).putSerializable(name, value)
                    }
                }
            }
    }

    /**
     * SavedStateRegistry rejects registering a second provider under the same key, so this must
     * run once per registry owner.
     */
    fun initialize(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        redirectToPromoCode: Boolean,
        sAuthResult: SocialAuthResult?
    ) {
        // The provider runs each time state is saved, taking a snapshot of the current name,
        // email, gender, goal and birthday.
        savedStateRegistryOwner.savedStateRegistry.registerSavedStateProvider(savedStateKey) {
            Bundle().also { bundle ->
                with(SavedFields) {
                    bundle.name = nameState.value.nameInput
                    bundle.email = emailState.value.email
                    bundle.gender = this@OnboardingViewModel.gender
                    bundle.goal = this@OnboardingViewModel.goal
                    bundle.birthday = birthdayState.value.date
                }
            }
        }

        // A restored state is available only after recreation; once consumed, a second call for
        // the same key returns null.
        val restoredState = savedStateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(savedStateKey)

        // After recreation only the input fields are restored, and no navigation or promo event is
        // fired again.
        if (restoredState != null) {
            with(SavedFields) {
                onNameInput(restoredState.name)
                onEmailInput(restoredState.email)
                this@OnboardingViewModel.gender = restoredState.gender
                this@OnboardingViewModel.goal = restoredState.goal
                restoredState.birthday?.let { date ->
                    onBirthdayInput(DateResult.Valid(date))
                }
            }
        } else {

            // On a fresh start, persisted registration data refills the inputs through the same
            // on* methods, so derived state such as the avatar letter and age label is rebuilt
            // too.
            appSettingsGateway.getRegistrationData()?.let { savedRegisterData ->
                onNameInput(savedRegisterData.name ?: "")
                onEmailInput(savedRegisterData.email ?: "")
                gender = savedRegisterData.gender
                goal = savedRegisterData.goal
                savedRegisterData.birthDate?.let { date ->
                    onBirthdayInput(DateResult.Valid(date))
                }
            }

            // Verification takes priority; otherwise a pending social result is handled, or the
            // fingerprint prompt is shown when enabled.
            if (accountSettingsGateway.isVerified && appSettingsGateway.isVerificationRequired()) {
                navigateToVerificationScreen()
            } else {
                when {
                    sAuthResult != null -> handleSocialAuthResult(sAuthResult)

                    biometricSettings.isPromptEnabled() -> eventState.value = ViewEvent.ShowFingerprint

                }
            }

        }

        // The promo-code route is sent only on a fresh start and replaces any event set just
        // above, since eventState holds one value.
        if (redirectToPromoCode && restoredState == null) {
            eventState.value = ViewEvent.NavigationEvent(OnboardingRoute.PROMOCODE)
        }
    }

    /**
     * Initialized during construction, so it is ready before initialize can run.
     */
    private val savedStateKey = "ru.lorrevio.client.v3.ui.onboarding.Onboarding23ViewModel"

    companion object {
        /**
         * Form field keys used to look up fields in the registration FormBuilder.
         */
        private const val PARAM_EMAIL = "email"
        private const val PARAM_BIRTH = "birth"
        private const val PARAM_NAME = "name"
    }
}
