/*
 * Hosts a Compose screen that shows a loading indicator while the view model's state is Checking,
 * Loading or Success, and an access-denied screen when it is Error. User actions go to the view
 * model as ViewEvents, and back presses go to the view model too. The fragment reacts to the view
 * model's side effects: it reports the captcha as resolved and navigates back, opens support
 * through the navigator, or shows a blocking logout bottom sheet. The nested Screen builds this
 * fragment with an empty argument bundle under a named back stack entry.
 */
package ru.lorrevio.client.captcha.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import unnamed.AccessDeniedScreen
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import unnamed.LoadingIndicator
import unnamed.BackStackDestination
import unnamed.ScreenKeys
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.SupportNavigationTarget
import unnamed.composeView

class GoogleCaptchaFragment : BaseNavigationFragment() {

    class Screen : SupportNavigationTarget() {

        companion object {
            private val flags = SupportNavigationTarget.requestCode.toInt() or BackStackDestination.NamedBackStackEntry.FLAG
        }

        /**
         * Created once per Screen instance and returned as tabType on every read.
         */
        private val action = BackStackDestination.NamedBackStackEntry(ScreenKeys.googleCaptcha())

        override fun toNavigationUri(): NavigationUri.GoogleCaptcha = NavigationUri.GoogleCaptcha
        override val tabType: BackStackDestination.NamedBackStackEntry = action

        override fun createFragment(): GoogleCaptchaFragment = GoogleCaptchaFragment()
        override fun createArguments(): Bundle = Bundle()
    }

    /**
     * Must be assigned before an OpenSupport side effect arrives, or reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * Lazy, so the view model is first looked up inside composition rather than at fragment
     * construction.
     */
    private val viewModel by lazy { extractViewModel(GoogleCaptchaViewModel::class.java) }

    private val screenScope: ScreenStore = Scopes.create()

    /**
     * Returns the single store created with the fragment, so every read gives the same instance.
     */
    override val insetsHandler: ScreenStore get() = screenScope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView {
        // System back is intercepted here, so leaving the screen on back is up to the view model
        // rather than the default fragment pop.
        BackHandler { viewModel.onBackPressed() }
        val sheetState = rememberMambaBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        val viewState by viewModel.getState().collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.main),
            contentAlignment = Alignment.Center,
        ) {
            when (viewState) {
                // Success keeps the loader visible because leaving the screen is driven by the
                // CaptchaSuccess side effect, not by this state.
                ViewState.Checking, ViewState.Loading, ViewState.Success -> LoadingIndicator()
                ViewState.Error -> ErrorScreen(viewModel::onEvent)
            }
        }

        // The sheet stays hidden until a ShowLogoutDialog side effect shows it; its closeSession
        // action does nothing.
        LogoutBottomSheet(
            sheetState = sheetState,
            logoutDialogCase = LogoutDialogCase.BLOCKING_NOTICE,
            signOut = { viewModel.onEvent(ViewEvent.LogoutClick(this@GoogleCaptchaFragment)) },
            closeSession = {},
        )

        // The Unit key starts collection once per composition; it is cancelled when the view
        // leaves composition.
        LaunchedEffect(Unit) {
            viewModel.getSideEffects().collect {
                when (it) {
                    GoogleCaptchaSideEffect.CaptchaSuccess -> {
                        handleResolve(resolveIssue = true)
                    }

                    GoogleCaptchaSideEffect.OpenSupport -> openSupport()

                    GoogleCaptchaSideEffect.ShowLogoutDialog -> {
                        // Showing the sheet runs in its own coroutine, so the side-effect
                        // collector does not wait on it.
                        coroutineScope.launch {
                            sheetState.show()
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ErrorScreen(onEvent: (ViewEvent) -> Unit = {}) {
        AccessDeniedScreen {
            onEvent(ViewEvent.GoToSupportClick)
        }
    }

    /**
     * The error is marked resolved before navigating back, so it is already cleared when the
     * previous screen resumes; with false, the screen only navigates back.
     */
    private fun handleResolve(resolveIssue: Boolean) {
        if (resolveIssue) {
            ApiErrorLocker.notifyErrorResolved(26)
        }
        navigateBack()
    }

    private fun openSupport() {
        navigator.openSupport(this)
    }
}
