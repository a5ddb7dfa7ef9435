/*
 * Hosts the Yandex captcha screen as a Compose view that renders the view model's state and sends
 * user events and back presses to it. One collector turns view-model effects into actions: success
 * publishes code 26 through ErrorResolver and pops back, a support request pops back, and a logout
 * request opens a blocking logout bottom sheet.
 */
package ru.lorrevio.client.captcha.yandex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.ErrorResolver
import unnamed.FragmentTags
import unnamed.Scopes
import unnamed.SupportNavigationTarget
import unnamed.createComposeView
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet

internal class YandexSmartCaptchaFragment : BaseNavigationFragment() {

    lateinit var navigator: Navigator

    /**
     * Lazy, so the view model is looked up only when it is first read during composition, not when
     * the fragment is constructed.
     */
    private val viewModel: YandexSmartCaptchaViewModel by lazy {
        extractViewModel(YandexSmartCaptchaViewModel::class.java)
    }

    override val insetsHandler = Scopes.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val bottomSheetState = rememberMambaBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        BackHandler(onBack = { viewModel.onBackPressed() })
        YandexSmartCaptchaScreen(
            viewState = viewModel.state.collectAsStateWithLifecycle().value,
            onEvent = viewModel::onEvent,
        )
        LogoutBottomSheet(
            sheetState = bottomSheetState,
            logoutDialogCase = LogoutDialogCase.BLOCKING_NOTICE,
            signOut = { viewModel.logout(this@YandexSmartCaptchaFragment) },
            closeSession = { }
        )

        // Keyed on Unit, so the effects collector starts once when entering composition and is
        // cancelled when the view leaves composition.
        LaunchedEffect(Unit) {
            viewModel.effects.collect {
                when (it) {
                    is Effect.CaptchaSuccess -> {
                        dismissWithResult(true)
                    }

                    Effect.ShowLogoutDialog -> {
                        // show() suspends while the sheet animates, so it runs in its own
                        // coroutine and the effect collector keeps receiving further effects
                        // meanwhile.
                        coroutineScope.launch {
                            bottomSheetState.show()
                        }
                    }

                    Effect.OpenSupport -> navigateBack()
                }
            }
        }
    }

    /**
     * Only a true result publishes code 26 through ErrorResolver before leaving; in either case
     * the screen is popped.
     */
    private fun dismissWithResult(isResolved: Boolean) {
        if (isResolved) {
            ErrorResolver.publishError(26)
        }
        navigateBack()
    }

    override fun navigateBack() {
        // Does nothing when no navigation host router is available.
        getNavigationHostRouter()?.backOrFinish()
    }

    /**
     * Navigation target that opens this fragment with empty arguments under the named captcha
     * back-stack entry.
     */
    class Screen : SupportNavigationTarget() {
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.YANDEX_SMART_CAPTCHA)
        override fun createFragment(): YandexSmartCaptchaFragment = YandexSmartCaptchaFragment()
        override fun createArguments(): Bundle = Bundle()
        override fun toNavigationUri(): NavigationUri.YandexCaptcha = NavigationUri.YandexCaptcha
    }
}
