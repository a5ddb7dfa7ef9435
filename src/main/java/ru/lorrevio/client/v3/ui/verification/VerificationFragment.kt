/*
 * Shows a Compose verification screen whose mode comes from the VerificationCase argument, and
 * sends each selected method type to a screen, a view-model call or a navigator action. onCreate
 * builds the liveness launcher and registers two fragment-result listeners: one refreshes the
 * status, the other turns a liveness status into leaving or staying. onViewCreated observes
 * failure and URL events from the view model, while composeContent reacts to screenState by
 * sending a completion result or moving to onboarding. In mandatory mode, back opens a logout
 * sheet instead of leaving. Screen writes the case into the arguments and gives every instance one
 * shared back-stack tag.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.liveness.LivenessRepository
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import ru.lorrevio.client.v3.ui.verification.liveness.LivenessInfoLauncher
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.NoticePresenter
import unnamed.Notifications
import unnamed.PhotoVerificationMethod
import unnamed.RequestKeys
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.SupportNavigationTarget
import unnamed.composeView
import unnamed.listenFragmentResult
import unnamed.sendFragmentResult
import ru.lorrevio.client.v3.ui.navigation.fragmentRouter

class VerificationFragment : BaseNavigationFragment() {

    /**
     * Built in onCreate from this fragment and the injected navigator, so the photo flow that uses
     * it must not run before onCreate.
     */
    lateinit var livenessNavigationFacade: LivenessInfoLauncher

    override val insetsHandler: ScreenStore = Scopes.create()

    /**
     * Resolved through extractViewModel on first access, then reused; composition and
     * onViewCreated both reach it through this property.
     */
    val viewModel: VerificationViewModel by lazy {
        extractViewModel(VerificationViewModel::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    @Composable
    private fun composeContent(verificationCase: VerificationCase) {
        // The sheet state and scope are remembered so they survive recomposition; the scope is
        // needed because show() is launched as a coroutine from a plain callback.
        val logoutSheetState = rememberMambaBottomSheetState()
        val logoutSheetScope = rememberCoroutineScope()
        // The State object itself is passed on, so the screen recomposes whenever methodsState
        // emits.
        val paymentsState = viewModel.methodsState.collectAsState()
        val colors = AppTheme.colors
        VerificationScreen(
            state = paymentsState,
            verificationCase = verificationCase,
            containerColor = colors.background.primary,
            onBack = {
                if (verificationCase == VerificationCase.MANDATORY) {
                    // In mandatory mode back does not leave the screen; it opens the logout sheet
                    // composed below.
                    logoutSheetScope.launch {
                        logoutSheetState.show()
                    }
                } else {
                    // The ?. call skips navigation when navigationHostRouter is null.
                    navigationHostRouter?.backOrFinish()
                }
            },
            onRefresh = {
                viewModel.refreshVerificationStatus()
            },
            onMethodSelected = { method, needBuyVerificationPlus ->
                when (method) {

                    // Methods are matched by raw type number, and unlisted types are ignored. Type
                    // 0 never checks needBuyVerificationPlus. When the flag is set, type 6 is the
                    // one branch that still acts, and every other branch does nothing; type 11
                    // makes that check inside handleVerifyByPhotoOnWl.
                    0 -> {
                        navigationHostRouter?.navigateTo(
                            VerificationPhoneFragment.Factory(verificationSource())
                        )
                    }

                    2 -> {
                        if (!needBuyVerificationPlus) {
                            navigationHostRouter?.navigateTo(
                                VerificationFragment2.VerificationScreen()
                            )
                        }
                    }

                    11 -> {
                        handleVerifyByPhotoOnWl(needBuyVerificationPlus)
                    }

                    3,
                    10,
                    12 -> {
                        if (!needBuyVerificationPlus) {
                            // If fromVerificationMethodType gives null, this leaves the click lambda and nothing
                            // is opened.
                            val vendor = SocialVerificationVendor.fromVerificationMethodType(method) ?: return@VerificationScreen
                            navigationHostRouter?.navigateTo(
                                VerificationBySocialFragment.VerificationBySocialScreen(vendor, true)
                            )
                        }
                    }

                    4,
                    5,
                    7 -> {
                        if (!needBuyVerificationPlus) {
                            // As in the social branch, a type that the vendor mapping does not
                            // know returns from the lambda without opening anything.
                            val vendor = MessengerVerificationVendor.fromVerificationType(method) ?: return@VerificationScreen
                            viewModel.openMessengerVerification(vendor)
                        }
                    }

                    6 -> {
                        if (!needBuyVerificationPlus) {
                            // Goes through navigator rather than the router and passes the current
                            // case along; with the flag set it opens the purchase instead.
                            navigator.openVerification(this, verificationCase)
                        } else {
                            navigator.openVerificationPlusPurchase(this)
                        }
                    }

                    else -> Unit
                }
            }
        )

        // The sheet stays hidden until onBack shows it in mandatory mode; signing out hands over
        // to the view model's authorization start.
        LogoutBottomSheet(
            sheetState = logoutSheetState,
            logoutDialogCase = LogoutDialogCase.MANDATORY_VERIFICATION,
            signOut = {
                viewModel.startAuthorization()
            },
            closeSession = {

            },
        )

        // Verified sends the completion result to listeners of verificationComplete; Idle moves on
        // to onboarding with null and false.
        HandleEvent(eventState = viewModel.screenState) {
            when (it) {
                VerificationViewModel.VerificationUiState.Verified -> {
                    processVerificationComplete()
                }
                VerificationViewModel.VerificationUiState.Idle -> {
                    navigationHostRouter?.navigateTo(
                        OnboardingFragment.OnboardingDestination(null, false)
                    )
                }
            }
        }
    }

    /**
     * Opens the photo source picker for the PHOTO_FOR_SERVICES scenario; in the code shown, it is
     * reached only when the photo method carries no notice.
     */
    private fun openPhotoUpload() {
        navigationHostRouter?.navigateTo(
            PhotoUploadSourceFragment.Screen(
                UploadContentScenario.PHOTO_FOR_SERVICES,
                false,
                -2L
            )
        )
    }

    /**
     * Every failure event shows the same fixed network-error notice; requireActivity needs the
     * fragment attached, which holds while the view observer is active.
     */
    private fun showNotice(value: Unit) {
        noticeInteractor.showErrorNotice(requireActivity(), R.string.network_connection_lost_title, R.string.network_error_text_light)
    }

    /**
     * Any refreshVerification result reloads the status, whatever its bundle holds.
     */
    private fun reloadOnResult(requestKey: String, result: Bundle) {
        viewModel.refreshVerificationStatus()
    }

    /**
     * Each URL from urlEvent is opened through the navigator with this fragment as origin.
     */
    private fun navigateOnResult(url: String) {
        navigator.openUrl(this, url)
    }

    private fun handleVerifyByPhotoOnWl(needBuyVerificationPlus: Boolean) {
        if (needBuyVerificationPlus) return
        // Reads methodsState at click time. If the list is still empty, or it has no type-11
        // entry, firstOrNull gives null and the liveness info is shown below.
        val verificationMethod = viewModel
            .methodsState
            .value
            .methods.firstOrNull {
                it.type == 11
            }
        // A missing method or one of another class falls back to the liveness info rather than to
        // photo upload.
        if (verificationMethod !is PhotoVerificationMethod) {
            livenessNavigationFacade.showLivenessInfo()
            return
        }
        // The notice picks the path: no notice opens photo upload, retry and liveness notices show
        // the liveness info, and a message notice is passed to the view model to load.
        when (verificationMethod.verification.notice) {
            PhotoVerification.Notice.NoNotice -> openPhotoUpload()
            PhotoVerification.Notice.RetryNotice,
            PhotoVerification.Notice.LivenessNotice -> {
                livenessNavigationFacade.showLivenessInfo()
            }
            is PhotoVerification.Notice.NoticeMessage -> {
                viewModel.loadNotice((verificationMethod.verification.notice as PhotoVerification.Notice.NoticeMessage))
            }
            // Profile verification is this screen itself: nothing more to open.
            PhotoVerification.Notice.ProfileVerificationNotice -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must already be injected here, because the launcher keeps it.
        livenessNavigationFacade = LivenessInfoLauncher(this, navigator)

        // Both listeners use this fragment as owner; one reloads the status and the other applies
        // a liveness result.
        listenFragmentResult(
            RequestKeys.refreshVerification(),
            this
        ) { requestKey: String, result: Bundle ->
            reloadOnResult(requestKey, result)
        }

        listenFragmentResult(
            RequestKeys.livenessResult(),
            this,
        ) { requestKey: String, result: Bundle ->
            onLivenessResult(requestKey, result)
        }
    }

    private fun onLivenessResult(requestKey: String, result: Bundle) {
        // The status is read from the result bundle through BundleArgs and handed to
        // handleLivenessStatus unchanged.
        val status = with(BundleArgs) { result.bndlVerificationLivenessResult }
        handleLivenessStatus(status)
    }

    fun verificationSource(): VerificationSource {
        // Mandatory and registration both count as REGISTRATION, and default counts as SETTINGS.
        // The when has no else, so a new VerificationCase must be added here before this compiles.
        return when (with(BundleArgs) { requireArguments().bndlVerificationCase }) {
            VerificationCase.MANDATORY,
            VerificationCase.REGISTRATION ->  VerificationSource.REGISTRATION
            VerificationCase.DEFAULT ->  VerificationSource.SETTINGS
        }
    }

    fun handleLivenessStatus(status: LivenessRepository.Status) {
        val isMandatory =
            with(BundleArgs) { requireArguments().bndlVerificationCase } == VerificationCase.MANDATORY
        // The two modes leave on opposite outcomes. In mandatory mode only VERIFIED goes back, and
        // in other modes only NOT_VERIFIED or ERROR does. For example, ERROR keeps a mandatory
        // screen open but closes a default one, and PENDING_RESULT stays in both.
        when (status) {
            LivenessRepository.Status.VERIFIED -> {
                if (isMandatory) {
                    navigationHostRouter?.backOrFinish()
                }
            }
            LivenessRepository.Status.NOT_VERIFIED,
            LivenessRepository.Status.ERROR -> {
                if (!isMandatory) {
                    navigationHostRouter?.backOrFinish()
                }
            }
            LivenessRepository.Status.PENDING_RESULT -> {
                // остаемся на экране, ждем ответа
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The case is read once per view. requireArguments throws if the fragment was created
        // without the bundle that Screen.createArguments provides.
        val verificationCase = with(BundleArgs) { requireArguments().bndlVerificationCase }
        return composeView {
            composeContent(verificationCase)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they follow the view and are set up
        // again each time it is recreated.
        viewModel.failureEvent.observe(viewLifecycleOwner, ::showNotice)
        viewModel.urlEvent.observe(viewLifecycleOwner, ::navigateOnResult)
    }

    private fun processVerificationComplete() {
        // Dismisses the notification with id 1, then sends an empty bundle, so listeners get only
        // the key.
        Notifications.dismiss(1)
        sendFragmentResult(
            RequestKeys.verificationComplete(),
            Bundle()
        )
    }

    /**
     * Экран верификации.
     * Доступные режимы:
     *  [VerificationCase.DEFAULT] - обычный режим просмотра.
     *  [VerificationCase.REGISTRATION] - наша анкета только зарегистрировалась.
     *  [VerificationCase.MANDATORY] - верификация обязательна.
     */
    class Screen(
        private val verificationCase: VerificationCase
    ) : SupportNavigationTarget() {

        /**
         * The URI carries the verification case that this target was built with.
         */
        override fun toNavigationUri(): NavigationUri.Verification
            = NavigationUri.Verification(verificationCase)

        /**
         * Every Screen shares one named back-stack entry through the companion tag.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(BACK_STACK_TAG)

        companion object {
            /** One tag for every verification start screen, so the capture screen can return to it. */
            val BACK_STACK_TAG: String = FragmentTags.nextFragmentTag()
        }

        /**
         * Writes the case that onCreateView, verificationSource and handleLivenessStatus read back
         * with requireArguments.
         */
        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleArgs) { bndlVerificationCase = verificationCase }
        }

        override fun createFragment(): VerificationFragment {
            // The fragment is created empty; its mode comes only from the bundle built by
            // createArguments.
            return VerificationFragment()
        }
    }
}
