/*
 * Shows the settings list as a Compose screen and turns each tapped row into navigation, a bottom
 * sheet or a view-model call. The view model supplies state and one-off events. The fragment draws
 * that state with SettingsScreen, routes taps through handleSettingItem and handles events in
 * ObserveEffect, most of which end in the injected Navigator or the host router. Fragment results,
 * proxy activity results and the push popup listener all feed back into the view model, mostly by
 * refetching settings. livenessNavigationFacade is set in onCreate, before onCreateView composes
 * the effect handler that uses it.
 */
package ru.lorrevio.client.v3.ui.settings.list

import android.app.Activity
import unnamed.BackStackDestination
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.feature.deleteprofile.presentation.options.DeleteAnketaOptionsFragment
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.logout.SimpleLogoutBottomSheet
import ru.lorrevio.client.v3.ui.settings.email.ChangeEmailBottomSheet
import ru.lorrevio.client.v3.ui.settings.email.ChangeEmailFragment
import ru.lorrevio.client.v3.ui.settings.email.ConfirmEmailFragment
import ru.lorrevio.client.v3.ui.settings.password.ChangePasswordFragment
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment
import ru.lorrevio.client.v3.ui.settings.personal_data.PersonalDataSettingsFragment
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingFragment
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.verification.VerificationFragment
import ru.lorrevio.client.v3.ui.verification.liveness.LivenessInfoLauncher
import unnamed.BackStackDestination as BackStackEntry
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import unnamed.BrandUrls
import unnamed.FragmentTags
import unnamed.LegalUrls
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.SettingItem
import unnamed.WebViewFragment
import ru.lorrevio.client.v3.ui.navigation.observeProxyResult
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import unnamed.createComposeView
import unnamed.listenFragmentResult

/**
 * Beyond what the view model holds, the only screen state is in the composition: two bottom sheet
 * states and the email chosen for the change-email sheet.
 */
class SettingsFragment : BaseNavigationFragment() {

    override val insetsHandler = Scopes.create()

    /**
     * The view model is created lazily on first access, whether that comes from a result listener
     * in onCreate or from the composition.
     */
    private val viewModel by lazy { extractViewModel(SettingsViewModel::class.java) }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pushPopupInteractor: PushPopupInteractor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // The state is collected only while the lifecycle is at least started, so the list
            // does not recompose in the background.
            val state = viewModel.state.collectAsStateWithLifecycle()

            val changeEmailState = rememberMambaBottomSheetState()
            val logoutState = rememberMambaBottomSheetState()
            // Showing a bottom sheet is a suspend call, so taps launch it in this
            // composition-bound scope; the scope is cancelled when the view leaves composition.
            val scope = rememberCoroutineScope()

            // Holds the address of the last tapped email row so that the always-present
            // ChangeEmailBottomSheet and its onConfirm use the same value.
            var email by remember { mutableStateOf("") }

            SettingsScreen(
                state = state.value,
                onTabClick = viewModel::selectTab,
                onItemClick = { item ->
                    handleSettingItem(
                        item = item,
                        onEmailClick = { emailValue, verified, passwordRequired ->
                            email = emailValue

                            if (verified) {
                                // A verified address opens the confirmation sheet first, and only
                                // onConfirm moves on to ChangeEmailFragment.
                                scope.launch {
                                    changeEmailState.show()
                                }
                            } else {
                                // An unverified address goes straight to confirmation. The second
                                // argument is the inverse of passwordRequired, so true means no
                                // password step is required.
                                navigationHostRouter?.navigateTo(
                                    ConfirmEmailFragment.ConfirmEmailScreen(
                                        emailValue,
                                        !passwordRequired
                                    )
                                )
                            }
                        },
                        onLogoutClick = {
                            scope.launch {
                                logoutState.show()
                            }
                        },
                    )
                },
                onPromoClick = { viewModel.onBuyVipClick() },
                onEasterEgg = viewModel::addEasterEggItem
            )

            // The sheet stays composed at all times; it is hidden until changeEmailState.show()
            // runs.
            ChangeEmailBottomSheet(
                email = email,
                state = changeEmailState,
                onConfirm = {
                    navigationHostRouter?.navigateTo(ChangeEmailFragment.Screen(email))
                }
            )

            // Logging out goes through the view model with this fragment as the context;
            // cancelling only closes the sheet.
            SimpleLogoutBottomSheet(
                state = logoutState,
                onLogout = {
                    viewModel.logOut(this@SettingsFragment)
                },
                onCancel = {
                    // do nothing
                }
            )

            // Collects the view model's one-off events while this content is composed.
            ObserveEffect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, because the OpenPhotoVerification event calls this
        // launcher without a null check on the lateinit field.
        livenessNavigationFacade = LivenessInfoLauncher(this, navigator)

        // Each of these three result keys makes the list reload from the view model; the result
        // bundle is ignored.
        listenFragmentResult(RequestKeys.TICKET_DELETED, this) { _, _ ->
            viewModel.fetchSettings()
        }

        listenFragmentResult(RequestKeys.PROFILE_VERIFICATION_REJECTED, this) { _, _ ->
            viewModel.fetchSettings()
        }

        listenFragmentResult(RequestKeys.READ_NOTIFY_REQUEST_KEY, this) { _, _ ->
            viewModel.fetchSettings()
        }

        // Reload settings when returning from screens started with these request codes
        observeProxyResult { requestCode, resultCode, _ ->
            if (requestCode == 10036) {
                viewModel.fetchSettings()
            }
            // This request code triggers a reload only on RESULT_OK, while the one above reloads
            // whatever the result code is.
            if (resultCode == Activity.RESULT_OK && requestCode == 10068) {
                viewModel.fetchSettings()
            }
        }

        // The popup listener is registered against this fragment's lifecycle, and each callback
        // forwards to the view model or opens system notification settings.
        pushPopupInteractor.register(
            fragment = this,
            lifecycle = lifecycle,
            observer = object : PushPopupInteractor.Listener {
                override fun onPopupClosed() {
                    viewModel.onNotificationsPopupClosed()
                }

                override fun onOpenSettings() {
                    navigator.openNotificationSettings(this@SettingsFragment)
                }

                override fun onDismissed() {
                    viewModel.onNotificationsDismissed()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from system notification settings, so the
        // notification state is reset each time the screen comes back.
        viewModel.onNotificationsReset()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag comes from Screen.createArguments. If it is missing, the false default keeps
        // the popup closed.
        if (arguments?.getBoolean(ARG_OPEN_NOTIFICATION_SETTINGS, false) == true) {
            pushPopupInteractor.showPopup(PushPopupInteractor.SourceType.NOTIFICATION_SETTINGS)
            // Replacing the arguments clears the flag, so a later view recreation on the same
            // fragment does not show the popup again.
            arguments = Bundle()
        }
    }

    /**
     * Maps a tapped row to its action. Email and logout need Compose state, so they are passed in
     * as callbacks instead of being handled here.
     */
    fun handleSettingItem(
        item: SettingItem,
        onEmailClick: (
            email: String,
            emailVerified: Boolean,
            isPasswordRequiredToChange: Boolean
        ) -> Unit,
        onLogoutClick: () -> Unit,
    ) {
        // Every item type gets a branch, and the Language and AppVersion branches do nothing.
        when (item) {
            is SettingItem.HideAge,
            is SettingItem.HideOnline,
            is SettingItem.HideVisits,
            is SettingItem.Calls,
            is SettingItem.Biometric,
            is SettingItem.HidePhotos,
            is SettingItem.HideProfile,
            is SettingItem.MainPhoto,
            is SettingItem.MessageFilter -> {
                // All toggle-style privacy and feature rows share one screen, which is picked by
                // the item's category.
                navigationHostRouter?.navigateTo(SelectableSettingFragment.SelectableSettingScreen(item.category))
            }

            is SettingItem.AboutCompany -> {
                val url = BrandUrls.getBrandSiteUrl(3)
                // The page is opened externally first; only when tryOpenUrl returns false does it
                // fall back to an in-app WebView with the same URL.
                if (!navigator.tryOpenUrl(this, url)) {
                    navigationHostRouter?.navigateTo(
                        WebViewFragment.WebViewScreen(
                            title = getString(R.string.settings_category_about_company)!!,
                            url = url
                        )
                    )
                }
            }

            is SettingItem.PersonalData -> {
                navigationHostRouter?.navigateTo(PersonalDataSettingsFragment.PersonalDataScreen(true))
            }

            is SettingItem.Agreement -> {
                navigationHostRouter?.navigateTo(
                    WebViewFragment.WebViewScreen(
                        title = getString(R.string.user_agreement_title)!!,
                        url = LegalUrls.termsUrl
                    )
                )
            }

            is SettingItem.ChildSafety -> {
                // Unlike the other web pages, this one is pushed on the root navigation router
                // instead of navigationHostRouter.
                getRootNavigationRouter()?.navigateTo(
                    WebViewFragment.WebViewScreen(
                        title = getString(R.string.child_safety_policy)!!,
                        url = LegalUrls.csaeUrl
                    )
                )
            }

            is SettingItem.Datebook -> {
                val link = getString(R.string.date_book_link)
                // Uses the same external-first, WebView-fallback order as the about-company row,
                // with the link read from resources.
                if (!navigator.tryOpenUrl(this, link)) {
                    navigationHostRouter?.navigateTo(
                        WebViewFragment.WebViewScreen(
                            title = getString(R.string.settings_list_datebook_title)!!,
                            url = link
                        )
                    )
                }
            }

            is SettingItem.Privacy -> {
                navigationHostRouter?.navigateTo(
                    WebViewFragment.WebViewScreen(
                        title = getString(R.string.privacy_policy_settings_title)!!,
                        url = LegalUrls.privacyUrl
                    )
                )
            }

            is SettingItem.Blocked -> {
                navigator.openBlockedList(this)
            }

            is SettingItem.DeleteProfile -> {
                // Deletion does not navigate directly. The view model answers with a
                // GoToDeleteProfile event, which ObserveEffect handles.
                viewModel.onDeleteProfileClick()
            }

            is SettingItem.Email -> {
                onEmailClick(item.email, item.isVerified, item.passwordRequiredToChange)
            }

            is SettingItem.Language -> Unit

            is SettingItem.LogOut -> {
                onLogoutClick()
            }

            is SettingItem.Notifications -> {
                // The view model decides what happens next, for example by emitting OpenPushPopup.
                viewModel.onNotificationsClick()
            }

            is SettingItem.Password -> {
                navigationHostRouter?.navigateTo(ChangePasswordFragment.ChangePasswordScreen())
            }

            is SettingItem.Payments -> {
                navigationHostRouter?.navigateTo(SettingsPaymentsFragment.Factory())
            }

            is SettingItem.PhotoVerification -> {
                // The row's action is handed to the view model, which replies with a verification,
                // photo upload or liveness event.
                viewModel.onPhotoVerificationClick(item.action)
            }

            is SettingItem.Support -> {
                // Support is resolved in the view model, which can emit OpenEdna.
                viewModel.onSupportClick()
            }

            is SettingItem.Verification -> {
                navigationHostRouter?.navigateTo(
                    VerificationFragment.Screen(
                        verificationCase = VerificationCase.DEFAULT
                    )
                )
            }

            is SettingItem.DeveloperMode -> {
                navigator.openDeveloperSettings(this)
            }

            is SettingItem.PromoCode -> {
                // Goes through the fragment's own navigate call instead of navigationHostRouter,
                // with no promo code prefilled.
                navigate(PromoCodeFragment.PromoCodeFragmentScreen(null))
            }

            // The version line only shows the version.
            is SettingItem.AppVersion -> Unit
        }
    }

    /**
     * Navigation descriptor for this fragment. Its single flag travels both as a fragment argument
     * and in the navigation URI.
     */
    class Screen(
        private val openNotificationSettings: Boolean = false,
    ) : BaseNavScreen() {
        override fun createArguments(): Bundle = Bundle().apply {
            // Written under the same key that onViewCreated reads, so both sides have to keep
            // using ARG_OPEN_NOTIFICATION_SETTINGS.
            putBoolean(ARG_OPEN_NOTIFICATION_SETTINGS, openNotificationSettings)
        }

        /**
         * Carries the same flag, so a URI-based route can reopen the screen with the popup request
         * intact.
         */
        override fun toNavigationUri(): NavigationUri.Settings = NavigationUri.Settings(openNotificationSettings)

        /**
         * Every settings screen registers under the one shared back-stack tag.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(BACK_STACK_TAG)

        override fun instantiateFragment(): SettingsFragment = SettingsFragment()

        companion object {
            /** One tag for every settings list, the root the password screens return to. */
            val BACK_STACK_TAG: String = FragmentTags.nextFragmentTag()

            // The named back-stack entry is tabType above; NamedBackStackEntry carries no flag bit.
            @JvmField
            val FLAGS = BaseNavScreen.DEFAULT_FLAGS
        }
    }

    /**
     * Called only from the OpenPhotoUpload event. The router may be null, in which case nothing
     * opens.
     */
    private fun openPhotoUploadSource(scenario: UploadContentScenario) =
        navigationHostRouter?.navigateTo(PhotoUploadSourceFragment.Screen(scenario, false, -2L))

    companion object {
        private const val ARG_OPEN_NOTIFICATION_SETTINGS = "ARG_OPEN_NOTIFICATION_SETTINGS"
    }

    /**
     * Initialised in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var livenessNavigationFacade: LivenessInfoLauncher

    @Composable
    private fun ObserveEffect() {
        // Each event maps to exactly one action. The object events are matched by equality and the
        // data events by type.
        CollectEvent(viewModel.eventFlow) { effect ->
            when (effect) {

                is SettingsViewModel.Event.OpenVip -> {
                    // The VIP showcase gets the opening place and caller that the view model
                    // attached to the event.
                    navigator.openVipShowcase(
                        activity = this,
                        vipOpeningPlace = effect.openedFrom,
                        salesCaller = effect.caller,
                    )
                }

                is SettingsViewModel.Event.OpenProfileVerification -> {
                    navigator.openVerification(
                        startPoint = this,
                        verificationCase = effect.case,
                    )
                }

                SettingsViewModel.Event.OpenPushPopup -> {
                    // This is the same popup that onViewCreated opens when the screen is started
                    // with the notification flag.
                    pushPopupInteractor.showPopup(PushPopupInteractor.SourceType.NOTIFICATION_SETTINGS)
                }

                SettingsViewModel.Event.OpenEdna -> {
                    navigator.openEdnaWidget(this)
                }

                is SettingsViewModel.Event.OpenPhotoUpload -> {
                    openPhotoUploadSource(effect.scenario)
                }

                SettingsViewModel.Event.GoToDeleteProfile -> {
                    // This is the end of the delete-profile flow that starts from the
                    // DeleteProfile row.
                    navigationHostRouter?.navigateTo(DeleteAnketaOptionsFragment.FragmentFactory())
                }

                SettingsViewModel.Event.OpenPhotoVerification -> {
                    // Relies on livenessNavigationFacade having been set in onCreate.
                    livenessNavigationFacade.showLivenessInfo()
                }

            }
        }
    }
}
