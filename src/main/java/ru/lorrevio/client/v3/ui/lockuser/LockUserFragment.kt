package ru.lorrevio.client.v3.ui.lockuser

import ru.lorrevio.client.core.lockuser.LockType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.utils.composeViewDefault
import ru.lorrevio.client.feature.gdpr.presentation.reject.GdprRejectFragment
import ru.lorrevio.client.v3.ui.onboarding.screens.ComposeToolbarBg
import ru.lorrevio.client.v3.ui.onboarding.screens.composeToolbarDrawable
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.mvp.searchfilter.model.ChangeFieldRequest
import unnamed.BundleArgs
import unnamed.DatingFieldExtractor
import unnamed.FragmentArgsFactory
import unnamed.LockStatusNotifier
import unnamed.NavigationRoutes
import unnamed.AnalyticsParams
import unnamed.logDebug
import unnamed.setResultListener

/**
 * Экран нотификации пользователей о блокировках.
 */
class LockUserFragment : MvpFragment() {

    //region VARS

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by lazy {
        extractViewModel(LockUserViewModel::class.java) as LockUserViewModel
    }

    //endregion

    //region OVERRIDE

    fun isFullScreen() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock type and error code come from the arguments built by Args. requireArguments throws
        // if the fragment was created without them.
        viewModel.applyLockState(
            with(BundleArgs) { requireArguments().bndlLockType },
            with(BundleArgs) { requireArguments().bndlErrorCode }
        )
        // Only a completed name change closes the lock screen. Results for other field types, or a
        // null parse, are ignored.
        setResultListener(ChangeFieldRequest.requestKey(), this) { _, result ->
            val field = DatingFieldExtractor.extract(result)
            if (field?.type == DatingFieldType.NAME) {
                viewModel.onFinishRequested()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewDefault {
            val coroutine = rememberCoroutineScope()
            val logoutBottomSheetState = rememberMambaBottomSheetState()
            // Back never leaves this screen. It only opens the logout sheet, so the user has to
            // finish the lock flow or sign out.
            BackHandler {
                // Showing the sheet suspends, so it runs in the composition's scope, which is
                // cancelled when this content leaves composition.
                coroutine.launch {
                    logoutBottomSheetState.show()
                }
            }
            ComposeToolbarBg(dropShadow = composeToolbarDrawable(showShadow = true))
            LockUserScreen(
                uiState = viewModel.uiState.collectAsState(),
                onProfileEditClick = {
                    this@LockUserFragment.logDebug("onProfileEditClick")
                    hostNavigator?.navigateToRoute(ChangeNameFragment.ChangeNameFragmentProvider(false))
                },
                onSupportClick = {
                    this@LockUserFragment.logDebug("onSupportClick")
                    hostNavigator?.navigateToRoute(SupportFormFragment.Screen(false, false))
                },
                onGdprRejectClick = {
                    hostNavigator?.navigateToRoute(GdprRejectFragment.Screen(true))
                }
            )
            //show Bottom Sheet here
            LogoutBottomSheet(
                sheetState = logoutBottomSheetState,
                logoutDialogCase = LogoutDialogCase.BLOCKING_NOTICE,
                signOut = {
                    this@LockUserFragment.logDebug("onSignoutClick")
                    viewModel.logoutAndNavigate(this@LockUserFragment)
                },
                closeSession = { this@LockUserFragment.logDebug("onCancelClick") }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every error event shows the same generic notice, and the event value is ignored.
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }
        viewModel.finishEvents.observe(viewLifecycleOwner) {
            // The lock listener is told the error code before the screen closes.
            LockStatusNotifier.onLockFinished(viewModel.errorCode)
            hostNavigator?.popBackstack()
        }
    }

    //endregion

    class Args(val lockType: LockType, val errorCode: Int) : FragmentArgsFactory() {

        /**
         * Built once per Args instance and returned on every call.
         */
        private val argumentsBuilder = AnalyticsParams.ArgumentsBuilder(NavigationRoutes.lockUserRoute())

        /**
         * The bundle and the navigation URI carry the same lockType and errorCode, so both ways of
         * opening this screen describe the same lock.
         */
        override fun createArguments(): Bundle {
            return Bundle().also { bundle ->
                with(BundleArgs) { bundle.bndlLockType = lockType }
                with(BundleArgs) { bundle.bndlErrorCode = errorCode }
            }
        }

        override fun toNavigationUri(): NavigationUri = NavigationUri.LockUser(lockType, errorCode)

        fun provideArgumentsBuilder(): AnalyticsParams.ArgumentsBuilder = argumentsBuilder

        override fun createFragment() = LockUserFragment()

    }

}
