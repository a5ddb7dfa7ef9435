/*
 * Runs the onboarding, login and registration flow as one Compose screen hosted in a fragment.
 * onCreate starts the main view model from the fragment arguments, builds the credential manager
 * presenter and registers fragment result listeners that pass social-auth, verification, form and
 * password-restore results back into the view models. onCreateView builds the layout: background,
 * waves, toolbar, a NavHost with one destination per OnboardingRoute and a shared next button. It
 * then turns events from three view models into navigation, dialogs and biometric prompts.
 * onViewCreated observes one-shot LiveData events for notices, credential saving, deep links and
 * URLs. OnboardingDestination writes the bundle that onCreate reads back.
 */
package ru.lorrevio.client.v3.ui.onboarding

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.domain.credentialmanager.CredentialManagerPresenter
import ru.lorrevio.client.domain.credentialmanager.CredentialManagerPresenterImpl
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ProgressToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.WaveComponent
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.rememberBirthdayFloatingDrawable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.rememberInputNameFloatingDrawable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.wave.rememberWavesState
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.onboarding.screens.OnboardingBackground
import ru.lorrevio.client.v3.ui.onboarding.screens.OnboardingBackgroundState
import ru.lorrevio.client.v3.ui.onboarding.screens.OnboardingScreen
import ru.lorrevio.client.v3.ui.onboarding.screens.PromoCodeOnboardingScreen
import ru.lorrevio.client.v3.ui.onboarding.screens.RegBirthdayScreen
import ru.lorrevio.client.v3.ui.onboarding.screens.RegNameScreen
import ru.lorrevio.client.v3.ui.onboarding.screens.onboardingBackgroundColor
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.v3.ui.verification.MessageWithActionBtnBottomSheet
import ru.lorrevio.client.v3.ui.verification.VerificationMethodItem
import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.verification.VerificationLivenessFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPhotoFragment
import ru.lorrevio.client.v3.ui.verification.VerificationSource
import ru.lorrevio.client.v3.ui.verification.VerificationScreen
import ru.lorrevio.client.v3.ui.verification.VerificationViewModel
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BiometricAuthController
import unnamed.BundleArgs
import unnamed.CircleButton
import unnamed.DevicePerformanceClassifier
import ru.lorrevio.client.android.PerformanceClass
import ru.lorrevio.client.v3.ui.verification.VerificationEmailFragment
import ru.lorrevio.client.v3.ui.login.LoginFragment
import unnamed.LoginScreen
import unnamed.BackStackDestination
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.OnboardingButtonViewState
import unnamed.OnboardingTransitions
import unnamed.SinusProgressState
import ru.lorrevio.client.store.ProprietarySoftInformation
import ru.lorrevio.client.v3.ui.onboarding.screens.RegEmailScreen
import unnamed.RegGenderScreen
import unnamed.RegPurposeScreen
import unnamed.ResultKeys
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.VerificationMessageState
import ru.lorrevio.client.v3.ui.onboarding.screens.WelcomeBackScreen
import unnamed.SocialAuthVendorUtils
import unnamed.createComposeView
import unnamed.listenFragmentResult
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * The fragment holds three view models, each created lazily, plus the credential and biometric
 * presenters; the Compose tree, the result listeners and the LiveData observers all feed these
 * same instances.
 */
class OnboardingFragment : BaseNavigationFragment() {

    /**
     * Reports this fragment to ActiveScreenProvider as the onboarding screen; it is a var, so a
     * subclass or caller may replace it.
     */
    override var screen: ActiveScreenProvider.Screen? = ActiveScreenProvider.Screen.ONBOARDING

    override val insetsHandler: ScreenStore = Scopes.create()

    /**
     * Провайдер информации о производительности устройства
     */
    @Inject
    lateinit var performanceClassProvider: DevicePerformanceClassifier

    /**
     * Opens external URLs, both the messenger link from the verification sheet and the
     * verification view model's urlEvent, and opens the GDPR form on OpenGdprForm.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Shows the generic error notice for the main, promo code and verification failures, and the
     * text notice when a social account is not found.
     */
    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Subscribed in onCreate, started on the ShowFingerprint event, observed through
     * completionEvent in onViewCreated, and also handed to the onboarding navigation controller.
     */
    @Inject
    lateinit var biometricAuthPresenter: BiometricAuthController

    @Inject
    lateinit var proprietarySoftInformation: ProprietarySoftInformation

    /**
     * Not injected: it is assigned in onCreate. The login screen callbacks and the
     * credentialsEvent observer use it, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var credentialManagerPresenter: CredentialManagerPresenter

    /**
     * Вьюмидель экрана
     */
    private val viewModel: OnboardingViewModel by lazy { extractViewModel(OnboardingViewModel::class.java) }

    /**
     * Вьюмодель для применения промокода
     */
    private val promoCodeViewModel: OnboardingPromoCodeViewModel by lazy {
        // Created on first access, which is inside the Compose tree: the promo code form state, or
        // the promo state and error events.
        extractViewModel(OnboardingPromoCodeViewModel::class.java)
    }

    /**
     * Вьюмодель для проверки аккаунта
     */
    private val verificationViewModel: VerificationViewModel by lazy {
        // First touched by a verification result listener or by the Compose tree; either way the
        // same instance serves the verification screen, its events and the logout sheet.
        extractViewModel(VerificationViewModel::class.java)
    }

    /**
     * Only a received credential reaches the view model. Cancel and error are ignored, so the
     * login form keeps what the user typed.
     */
    private val credentialsListener = object : CredentialManagerPresenter.RequestCredentialsCallback {
        override fun onCancelled() {
        }

        // The login and password go to the view model together, in one call.
        override fun onCredentialReceived(login: String, password: String) {
            viewModel.onLoginCredentials(login, password)
        }

        override fun onError() {
        }
    }

    /**
     * Saving credentials ends in onNextClick whether it succeeds or fails, so a failed save
     * never stops the flow after login.
     */
    private val saveCredentialsListener = object : CredentialManagerPresenter.CredentialSaveCallback {
        override fun onSaved() {
            viewModel.onNextClick()
        }

        override fun onError() {
            viewModel.onNextClick()
        }
    }

    /**
     * Always false; the visible toolbar is the ProgressToolbar drawn inside the Compose layout.
     */
    fun hasToolbar(): Boolean = false

    /**
     * The view model is initialized before any result listener is registered, so a result
     * delivered later always reaches an initialized model. requireArguments throws if the fragment
     * was created without the bundle from OnboardingDestination.toBundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = BundleArgs
        // An absent social-auth bundle gives a null result. So does a bundle that fromBundle
        // cannot read. The view model is then initialized without one.
        val authResult = with(args) { requireArguments().bndlSocialAuthResult }?.let { SocialAuthResult.fromBundle(it) }
        viewModel.initialize(this, with(args) { requireArguments().bndlRedirectToPromoCode }, authResult)

        // Built here rather than injected because it needs this fragment and both callbacks;
        // requests resolve through credentialsListener, and saves through saveCredentialsListener.
        credentialManagerPresenter = CredentialManagerPresenterImpl(
            this,
            credentialsListener,
            saveCredentialsListener
        )

        val resultKeys = ResultKeys
        // A result bundle that fromBundle cannot turn into a SocialAuthResult is dropped without
        // any call.
        listenFragmentResult(resultKeys.socialAuth(), this) { _, result ->
            SocialAuthResult.fromBundle(result)?.let { viewModel.handleSocialAuthResult(it) }
        }

        // The result payload is ignored: any verification result just makes the view model
        // re-query the status, and a Verified state then finishes registration.
        listenFragmentResult(resultKeys.verification(), this) { _, _ ->
            verificationViewModel.refreshVerificationStatus()
        }

        // A form result ends registration by the same call the Verified verification state uses.
        listenFragmentResult(resultKeys.form(), this) { _, _ ->
            viewModel.finishRegistration()
        }

        // The login from a password reset goes in through onLoginInput, the same handler the login
        // field uses. When the bundle has no such login, nothing changes.
        listenFragmentResult(resultKeys.restoreLogin(), this) { _, result ->
            with(BundleArgs) { result.bndlLastResetLogin }?.let { viewModel.onLoginInput(it) }
        }

        // Subscribing here, before the view exists, lets completionEvent be observed in
        // onViewCreated and authenticate be called on ShowFingerprint.
        biometricAuthPresenter.subscribe(this)
    }

    /**
     * Every state object below is created once per composition and shared by reference between the
     * navigation controller, the toolbar, the NavHost destinations and the next button. A change
     * made through one of them shows in all the others.
     */
    @OptIn(ExperimentalLayoutApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(MambaThemeType.LIGHT) {
        val coroutineScope = rememberCoroutineScope()
        val activity = LocalContext.current
        val configuration = LocalConfiguration.current

        // Saved across recreation, and it always starts at ONBOARDING, even when the start
        // destination chosen below is WELCOME_BACK.
        val onboardingBackgroundState = rememberSaveable {
            OnboardingBackgroundState(OnboardingRoute.ONBOARDING)
        }
        val waveAnimationState = rememberWavesState()
        // Waves are used only on HIGH performance devices; the class is resolved once while this
        // composition lives.
        val useWavesEffect = remember { performanceClassProvider.resolvePerformanceClass() == PerformanceClass.HIGH }
        // Sparks and clouds need both a screen taller than 667 dp and the waves effect. For
        // example, a 640 dp tall HIGH device gets waves but no WaveComponent, and a 800 dp tall
        // device that is not HIGH gets neither.
        val canShowSparksClouds = remember { configuration.screenHeightDp > 667 } && useWavesEffect
        // The name and birthday letters riding the wave follow the view model's state flows.
        val floatingObjectsState = rememberInputNameFloatingDrawable(viewModel.avatarLetterState().collectAsState())
        val birthdayError = viewModel.birthdayErrorState().collectAsState()
        // The birthday drawables get the inverse of the error flag, so they receive true only
        // while the entered birthday has no error, together with the age label.
        val cloudsFloatingItems = rememberBirthdayFloatingDrawable(
            remember { derivedStateOf { !birthdayError.value } },
            viewModel.ageLabelState().collectAsState()
        )
        val buttonState = remember { OnboardingButtonViewState() }
        val toolbarState = rememberToolbarState(visible = true, showBackArrow = false)
        // The toolbar progress starts at 0; the navigation controller, which receives this object,
        // is the one that can move it.
        val toolbarProgressState = remember { SinusProgressState(0) }
        val showToolbarDivider = remember { mutableStateOf(true) }
        // Chosen once: with no previously selected auth option the flow starts at ONBOARDING,
        // otherwise at WELCOME_BACK. The same value is the NavHost start destination.
        val currentRoute = remember {
            if (viewModel.selectedAuthOption() == null) OnboardingRoute.ONBOARDING else OnboardingRoute.WELCOME_BACK
        }

        // navigationHostRouter may be null here; the controller receives it as it is, together
        // with every shared state object above.
        val onboardingNavigationController = rememberOnboardingNavController(
            onboardingBackgroundState,
            waveAnimationState,
            floatingObjectsState,
            cloudsFloatingItems,
            toolbarState,
            toolbarProgressState,
            showToolbarDivider,
            buttonState,
            navigationHostRouter,
            viewModel,
            biometricAuthPresenter,
            currentRoute,
        )
        val logoutBottomSheetState = rememberMambaBottomSheetState()

        // The waves effect flag goes to the background, while WaveComponent is added only under
        // the stricter sparks condition.
        OnboardingBackground(onboardingBackgroundState, useWavesEffect) {
            if (canShowSparksClouds) {
                WaveComponent(waveAnimationState)
            }
            Column(Modifier.align(Alignment.TopCenter)) {
                ProgressToolbar(toolbarState, toolbarProgressState, showToolbarDivider.value)

                // The graph is built by createOnboardingNavGraph, and the start destination is the
                // route string of currentRoute.
                NavHost(
                    navController = onboardingNavigationController.navHostController,
                    startDestination = currentRoute.route,
                ) {
                    createOnboardingNavGraph(
                        onboardingNavigationController = onboardingNavigationController,
                        buttonState = buttonState,
                        coroutineScope = coroutineScope,
                        logoutBottomSheetState = logoutBottomSheetState,
                    )
                }
            }

            // The button shrinks to M while the keyboard is open and is XL otherwise.
            val buttonSize = if (WindowInsets.isImeVisible) {
                CircleButtonSize.M
            } else {
                CircleButtonSize.XL
            }
            // Visibility, enabled, loading and the click action all come from buttonState, which
            // the name and birthday screens receive. While onClick is null, a tap does nothing.
            AnimatedVisibility(
                visible = buttonState.isVisible.value,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            ) {
                // The IME insets padding lifts the button above the keyboard when it opens.
                CircleButton(
                    Modifier.windowInsetsPadding(WindowInsets.ime),
                    R.drawable.ic_single_arrow,
                    buttonSize,
                    enabled = buttonState.isEnabled.value,
                    loading = buttonState.isLoading.value,
                    onClick = { buttonState.onClick?.invoke() }
                )
            }
        }

        // Holds the last messenger link from OpenExternalMessengerLink; it stays null until that
        // event, and while null the sheet's action opens nothing.
        val fedBuilder = remember { mutableStateOf<SocialAuthResult.MessengerLink?>(null) }
        val messengerVerificationParams = remember { VerificationMessageState() }
        // Диалог верификации через мессенджер
        MessageWithActionBtnBottomSheet(messengerVerificationParams) {
            // The link is read at tap time, so the sheet always opens the most recent link set by
            // the event handler.
            fedBuilder.value?.link?.let { link ->
                navigator.openUrl(this@OnboardingFragment, link)
            }
        }

        // Нижний диалог подтверждения логаута
        LogoutBottomSheet(
            logoutBottomSheetState,
            LogoutDialogCase.MANDATORY_VERIFICATION,
            { verificationViewModel.logout() },
            {},
        )

        // NavigationEvent moves inside the onboarding NavHost by OnboardingRoute; the email,
        // success and promo screens are screen objects passed to routeTo instead.
        HandleEvent(viewModel.viewEvents()) { event ->
            when (event) {
                is OnboardingViewModel.ViewEvent.NavigationEvent -> {
                    onboardingNavigationController.navigateTo(event.routeToNavigate)
                }

                is OnboardingViewModel.ViewEvent.EmailForSocialRegistrationNeeded -> {
                    onboardingNavigationController.routeTo(
                        EmailFillFragment.EmailFillScreen(event.emailInput, event.error)
                    )
                }

                OnboardingViewModel.ViewEvent.RegSuccess -> {
                    onboardingNavigationController.routeTo(RegSuccessFragment.RegSuccessMenuItem())
                }

                OnboardingViewModel.ViewEvent.OpenGdprForm -> {
                    navigator.openGdprForm(this@OnboardingFragment)
                }

                is OnboardingViewModel.ViewEvent.OpenExternalMessengerLink -> {
                    // The link is stored before the message is posted, so by the time the sheet
                    // shows, its action already has the link for this vendor.
                    fedBuilder.value = event.info
                    messengerVerificationParams.postMessage(
                        VerificationMethodItem.fromAuthVendor(requireActivity(), event.info.vendor)
                    )
                }

                OnboardingViewModel.ViewEvent.ShowFingerprint -> {
                    // Success is not returned here; it arrives through completionEvent, observed
                    // in onViewCreated.
                    biometricAuthPresenter.authenticate(this@OnboardingFragment)
                }
            }
        }

        // Реакция на действия с вводом промо кода
        HandleEvent(promoCodeViewModel.getPromoState()) { event ->
            when (event) {
                is OnboardingPromoCodeViewModel.PromoState.Applied -> {
                    // The order matters: the promo code route is left first, and then the result
                    // screen opens with the promo code type, the VIP days and the coins.
                    onboardingNavigationController.navHostController.popBackStack()
                    onboardingNavigationController.routeTo(
                        PromoCodeSuccessFragment.PromoCodeSuccessArgs(event.type, event.vipDays, event.coins)
                    )
                }
            }
        }

        // Реакция на действия с верификацией
        HandleEvent(verificationViewModel.screenState) { event ->
            when (event) {
                // Idle pops one entry off the onboarding back stack, and Verified ends
                // registration. The when is a statement, so any other state is ignored.
                VerificationViewModel.VerificationUiState.Idle -> onboardingNavigationController.navHostController.popBackStack()
                VerificationViewModel.VerificationUiState.Verified -> viewModel.finishRegistration()
            }
        }
    }

    /**
     * Навигационный граф онбординга со всеми экранами [OnboardingRoute]
     *
     * @param onboardingNavigationController контроллер навигации онбординга
     * @param buttonState состояние кнопки перехода к следующему шагу
     * @param coroutineScope скоуп для показа диалога логаута
     * @param logoutBottomSheetState состояние нижнего диалога логаута
     */
    private fun NavGraphBuilder.createOnboardingNavGraph(
        onboardingNavigationController: OnboardingNavigationController,
        buttonState: OnboardingButtonViewState,
        coroutineScope: CoroutineScope,
        logoutBottomSheetState: MambaBottomSheetState,
    ) {
        // Walks the route values and registers a destination for each route the when handles, all
        // through onboardingComposable, so every screen gets the same transitions.
        OnboardingRoute.values()
            .forEach { route ->
                when (route) {
                    OnboardingRoute.ONBOARDING -> {
                        onboardingComposable(route) {
                            // Registration starts at REG_GENDER. A sign-in option goes through
                            // navigateToSignInMethod with false, while the email step passes true.
                            // The last callback opens the LoginFragment screen rather than the
                            // LOGIN route.
                            OnboardingScreen(
                                viewModel.authOptions().collectAsState(),
                                { onboardingNavigationController.navigateTo(OnboardingRoute.REG_GENDER) },
                                { option ->
                                    onboardingNavigationController.navigateToSignInMethod(this@OnboardingFragment, option, false)
                                },
                                { onboardingNavigationController.routeTo(LoginFragment.Screen()) }
                            )
                        }
                    }
                    OnboardingRoute.WELCOME_BACK -> {
                        onboardingComposable(route) {
                            // Read once when the destination composes; unlike authOptions it is
                            // not collected as state, so a later change does not recompose it.
                            val lastAuthOption = viewModel.selectedAuthOption()
                            WelcomeBackScreen(
                                lastAuthOption,
                                viewModel.authOptions().collectAsState(),
                                { option ->
                                    onboardingNavigationController.navigateToSignInMethod(this@OnboardingFragment, option, false)
                                },
                                { onboardingNavigationController.routeTo(LoginFragment.Screen()) }
                            )
                        }
                    }
                    OnboardingRoute.LOGIN -> {
                        onboardingComposable(route) {
                            // Requesting and cancelling saved credentials go to the presenter, and
                            // a received pair returns through credentialsListener. Restore
                            // password opens with true, and its login comes back through the
                            // restoreLogin result listener in onCreate.
                            LoginScreen(
                                viewModel.loginState.collectAsState(),
                                { login -> viewModel.onLoginInput(login) },
                                { pass -> viewModel.onPasswordInput(pass) },
                                { viewModel.onLoginClick() },
                                { credentialManagerPresenter.requestCredentials() },
                                { credentialManagerPresenter.cancelRequest() },
                                { onboardingNavigationController.routeTo(RestorePasswordFragment.RestorePasswordFragmentScreen(true)) }
                            )
                        }
                    }
                    OnboardingRoute.PROMOCODE -> {
                        onboardingComposable(route) {
                            // Applying only starts the request. Success arrives through
                            // getPromoState, which pops this route and opens the success screen,
                            // and failure arrives through getErrorEvents. The last callback pops
                            // this route directly.
                            PromoCodeOnboardingScreen(
                                promoCodeViewModel.getFormState().collectAsState(),
                                { code -> promoCodeViewModel.updatePromoText(code) },
                                { promoCodeViewModel.applyPromoCode() },
                                { onboardingNavigationController.routeTo(LoginFragment.Screen()) },
                                { onboardingNavigationController.navHostController.popBackStack() }
                            )
                        }
                    }
                    OnboardingRoute.REG_GENDER -> {
                        onboardingComposable(route) {
                            // The gender is stored before moving to REG_NAME, so the name step
                            // always follows a stored choice.
                            RegGenderScreen { gender ->
                                viewModel.onGenderSelected(gender)
                                onboardingNavigationController.navigateTo(OnboardingRoute.REG_NAME)
                            }
                        }
                    }
                    OnboardingRoute.REG_NAME -> {
                        onboardingComposable(route) {
                            // Unlike gender and purpose, this step does not navigate here: the
                            // next click goes to onNameInputScreenNextClick, and the move to the
                            // next route is left to the view model.
                            RegNameScreen(
                                viewModel.nameUiState().collectAsState(),
                                buttonState,
                                { name -> viewModel.onNameInput(name) },
                                { viewModel.onNameInputScreenNextClick() }
                            )
                        }
                    }
                    OnboardingRoute.REG_BIRTHDAY -> {
                        onboardingComposable(route) {
                            // Moves to REG_PURPOSE only when validateBirthday returns true;
                            // otherwise the screen stays on the birthday step.
                            RegBirthdayScreen(
                                viewModel.birthdayUiState().collectAsState(),
                                buttonState,
                                { dateResult -> viewModel.onBirthdayInput(dateResult) },
                                { dateResult ->
                                    if (viewModel.validateBirthday(dateResult)) {
                                        onboardingNavigationController.navigateTo(OnboardingRoute.REG_PURPOSE)
                                    }
                                }
                            )
                        }
                    }
                    OnboardingRoute.REG_PURPOSE -> {
                        onboardingComposable(route) {
                            // The goal is stored before moving to REG_EMAIL.
                            RegPurposeScreen(viewModel.regPurposeState.collectAsState()) { goal ->
                                viewModel.onGoalSelected(goal)
                                onboardingNavigationController.navigateTo(OnboardingRoute.REG_EMAIL)
                            }
                        }
                    }
                    OnboardingRoute.REG_EMAIL -> {
                        onboardingComposable(route) {
                            // Input and the register click go straight to the view model by method
                            // reference. A social option starts sign-in with true, the only place
                            // in this graph that passes true.
                            RegEmailScreen(
                                viewModel.emailUiState().collectAsState(),
                                viewModel.socialOptions().collectAsState(),
                                viewModel::onEmailInput,
                                viewModel::onRegisterClick,
                                { option ->
                                    onboardingNavigationController.navigateToSignInMethod(this@OnboardingFragment, option, true)
                                }
                            )
                        }
                    }
                    OnboardingRoute.VERIFICATION_SOURCE -> {
                        onboardingComposable(route) {
                            // The logout sheet's show is launched on the remembered coroutine
                            // scope, because this callback cannot wait for the animation. The
                            // refresh callback re-queries the status. The item callback maps
                            // method type ids to screens and ignores its second argument.
                            VerificationScreen(
                                verificationViewModel.methodsState.collectAsState(),
                                VerificationCase.REGISTRATION,
                                onboardingBackgroundColor(route),
                                {
                                    coroutineScope.launch {
                                        logoutBottomSheetState.show()
                                    }
                                },
                                verificationViewModel::refreshVerificationStatus,
                                { verificationItemType, _ ->
                                    when (verificationItemType) {
                                        // navigationHostRouter may be null, and then nothing opens.
                                        // The same holds for every branch below.
                                        0 -> navigationHostRouter?.navigateTo(
                                            VerificationPhoneFragment.Factory(VerificationSource.REGISTRATION)
                                        )

                                        // Id 2 opens photo verification with no extra arguments.
                                        2 -> navigationHostRouter?.navigateTo(VerificationPhotoFragment.VerificationPhotoScreen())

                                        3, 10, 12 -> {
                                            // These ids go through
                                            // SocialVerificationVendor.fromVerificationMethodType. If no vendor
                                            // matches, nothing opens.
                                            SocialVerificationVendor
                                                .fromVerificationMethodType(verificationItemType)
                                                ?.let { confirmationVendor ->
                                                    navigationHostRouter?.navigateTo(
                                                        VerificationBySocialFragment.VerificationBySocialScreen(confirmationVendor, true)
                                                    )
                                                }
                                        }

                                        4, 5, 7 -> {
                                            // Messenger ids stay on this screen and are handed to
                                            // the verification view model. If fromVerificationType finds no
                                            // vendor, nothing happens.
                                            MessengerVerificationVendor
                                                .fromVerificationType(verificationItemType)
                                                ?.let { confirmationVendor ->
                                                    verificationViewModel.openMessengerVerification(confirmationVendor)
                                                }
                                        }

                                        // Id 6 opens email verification.
                                        6 -> navigationHostRouter?.navigateTo(VerificationEmailFragment.VerificationEmailFragmentFactory())

                                        // Id 11 opens liveness verification. Any id not listed,
                                        // such as 1, 8 or 9, matches no branch and nothing opens.
                                        11 -> navigationHostRouter?.navigateTo(VerificationLivenessFragment.LivenessScreen())
                                    }
                                }
                            )
                        }
                    }
                }
            }
    }

    /**
     * Registers the route's string as the destination and gives it the same enter, exit, pop-enter
     * and pop-exit transitions from OnboardingTransitions.
     */
    fun NavGraphBuilder.onboardingComposable(
        route: OnboardingRoute,
        content: @Composable (
            AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
    ) {
        composable(
            route = route.route,
            enterTransition = { OnboardingTransitions.enterTransition() },
            exitTransition = { OnboardingTransitions.exitTransition() },
            popEnterTransition = { OnboardingTransitions.popEnterTransition() },
            popExitTransition = { OnboardingTransitions.popExitTransition() },
            content = content
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again for each new view, while the view models keep their state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A completed biometric authentication is reported to the view model; the event value
        // itself is not used.
        biometricAuthPresenter.completionEvent.observe(viewLifecycleOwner) {
            viewModel.onBiometricAuthSuccess()
        }

        // The vendor name is the notice title and the fixed no-account string is its text.
        viewModel.socialAccountNotFoundEvent().observe(viewLifecycleOwner) { vendor ->
            val vendorName = SocialAuthVendorUtils.getVendorName(vendor)
            noticeInteractor.showTextNotice(
                requireActivity(),
                vendorName,
                getString(R.string.no_account_registred)
            )
        }

        // The pair is login then password. Whether saving succeeds or fails,
        // saveCredentialsListener then calls onNextClick, so the flow continues only after the
        // save attempt returns.
        viewModel.credentialsEvent().observe(viewLifecycleOwner) { pair ->
            credentialManagerPresenter.saveCredentials(pair.first, pair.second)
        }

        // The error value is not used; every error shows the same generic notice.
        viewModel.errors().observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }

        // Each deep link from the view model is opened through openDeepLink.
        viewModel.deepLinkEvent().observe(viewLifecycleOwner) { deepLink ->
            openDeepLink(deepLink)
        }

        // Promo code failures show the same generic notice as the main view model's errors.
        promoCodeViewModel.getErrorEvents().observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }

        // Links from the verification view model open through the navigator with this fragment.
        verificationViewModel.urlEvent.observe(viewLifecycleOwner) { link ->
            navigator.openUrl(this, link)
        }

        // Verification failures also show the generic error notice, whatever the failure value is.
        verificationViewModel.failureEvent.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }
    }

    /**
     * Carries the two start arguments for OnboardingFragment: an optional social-auth result and
     * the promo code redirect flag.
     */
    class OnboardingDestination(
        private val authResult: SocialAuthResult?,
        private val redirectToPromoCode: Boolean,
    ) : BaseNavScreen() {
        /**
         * The destination declares an empty back stack type.
         */
        override val tabType: BackStackDestination.BackStackEmpty = BackStackDestination.BackStackEmpty

        /**
         * Writes the keys that onCreate reads back; a null authResult stores a null bundle, which
         * onCreate turns into a null result.
         */
        override fun toBundle(): Bundle
            = Bundle().apply {
                val args = BundleArgs
                with(args) {
                    bndlSocialAuthResult = authResult?.toBundle()
                    bndlRedirectToPromoCode = redirectToPromoCode
                }
            }

        /**
         * Returns an instance without arguments; since onCreate calls requireArguments, the bundle
         * from toBundle has to be attached before that fragment is created by the system.
         */
        override fun createFragment(): OnboardingFragment = OnboardingFragment()

        /**
         * The navigation URI carries the same two values as the bundle, in the same order.
         */
        override fun toNavigationUri(): NavigationUri.Onboarding = NavigationUri.Onboarding(
            authResult,
            redirectToPromoCode,
        )
    }

    companion object
}
