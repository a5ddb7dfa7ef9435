/*
 * Shows a Compose lock screen for a blocked user and handles the actions it offers. onCreate
 * passes the lock type and error code from the fragment arguments to LockUserViewModel. It also
 * listens for the change-field result. A NAME result makes the view model emit a logout event,
 * which publishes the stored error code and leaves the screen. Back presses open a logout bottom
 * sheet instead of closing the screen. The nested LockScreen target writes the arguments that
 * onCreate reads and builds the fragment.
 */
package ru.lorrevio.client.feature.lockuser.presentation.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.DatingFieldExtractor
import unnamed.ErrorResolver
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.SupportNavigationTarget
import unnamed.SupportScreen
import unnamed.createComposeView
import unnamed.logVerbose

/**
 * Экран блокировки пользователя.
 * Отображает текущее состояние блокировки и предоставляет доступные действия.
 */
class LockUserFragment : BaseNavigationFragment() {

    /**
     * Used only to show the network-lost notice when the view model reports an error.
     */
    @Inject
    lateinit var noticeInteractor: NoticePresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * The same holder also serves as the fragment's insets handler.
     */
    private val scopeHolder = Scopes.create()

    override val insetsHandler: InsetsApplier get() = scopeHolder

    /**
     * Created on first access, which happens in onCreate through applyLock.
     */
    private val viewModel: LockUserViewModel by lazy { extractViewModel(LockUserViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so it must be built with
        // arguments such as those LockScreen.createArguments sets.
        viewModel.applyLock(
            type = with(BundleArgs) { requireArguments().bndlLockType },
            errorCode = with(BundleArgs) { requireArguments().bndlErrorCode }
        )
        // Registered in onCreate rather than with the view, so results that arrive while the view
        // is destroyed are still handled.
        FragmentResults.observeResult(this, RequestKeys.changeFieldKey(), this) { requestKey, bundle ->
            onNameFieldResult(requestKey, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        composeContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop being handled once the view is destroyed.
        viewModel.errorEvents.observe(viewLifecycleOwner) { showNotice() }
        // A logout event, from the view model or from a NAME result, ends in onExitRequested
        // closing the screen.
        viewModel.logoutEvents.observe(viewLifecycleOwner) { onExitRequested() }
    }

    private fun showNotice() {
        noticeInteractor.showNetworkLostNotice(requireActivity())
    }

    @Composable
    private fun composeContent() {
        val coroutineScope = rememberCoroutineScope()
        val logoutBottomSheetState = rememberMambaBottomSheetState()
        // Нажатие «назад» открывает диалог выхода
        BackHandler {
            showLogoutSheet(coroutineScope, logoutBottomSheetState)
        }

        // Collecting the state makes LockUserScreen recompose whenever the view model state
        // changes.
        val uiState = viewModel.state.collectAsState()
        LockUserScreen(
            state = uiState,
            onNameActionClick = ::openNameEdit,
            onActionClick = ::openSupport,
            onDismiss = ::openFeature
        )

        // The sheet stays hidden until showLogoutSheet shows it. Sign out starts the logout, while
        // cancel only logs.
        LogoutBottomSheet(
            sheetState = logoutBottomSheetState,
            logoutDialogCase = LogoutDialogCase.BLOCKING_NOTICE,
            signOut = ::signOut,
            closeSession = ::cancel
        )
    }

    private fun onNameFieldResult(requestKey: String, bundle: Bundle) {
        val result: DatingField? = DatingFieldExtractor.extract(bundle)
        // Only a NAME field result triggers the logout event. A null result or any other field
        // type is ignored.
        when (result?.type) {
            DatingFieldType.NAME -> {
                viewModel.emitLogoutEvent()
            }
            else -> {}
        }
    }

    /**
     * Передаёт код ошибки и закрывает экран.
     */
    private fun onExitRequested() {
        val errorCode = viewModel.errorCode
        ErrorResolver.publishError(errorCode)
        // When no navigation host router is available, the error is still published but the screen
        // stays open.
        getNavigationHostRouter()?.backOrFinish()
    }

    private fun showLogoutSheet(coroutineScope: CoroutineScope, logoutBottomSheetState: MambaBottomSheetState) {
        // show is launched in the composition's coroutine scope, so it is cancelled if the
        // composable leaves the composition.
        coroutineScope.launch {
            logoutBottomSheetState.show()
        }
    }

    private fun openNameEdit() {
        logVerbose("onProfileEditClick")
        getNavigationHostRouter()?.navigateTo(ChangeNameFragment.ChangeNameFragmentProvider(false))
    }

    private fun openSupport() {
        logVerbose("onSupportClick")
        val navigationTarget = SupportScreen.Target(false, false)
        getNavigationHostRouter()?.navigateTo(navigationTarget)
    }

    private fun openFeature() {
        // Maps a GdprReject navigation URI to a bottom menu item and navigates to it.
        val navigationTarget = BottomMenuItem.fromNavigationUri(
            NavigationUri.GdprReject(true)
        )
        getNavigationHostRouter()?.navigateTo(navigationTarget)
    }

    private fun signOut() {
        logVerbose("onSignoutClick")
        // The fragment itself is handed to the view model for the logout flow.
        viewModel.startLogout(this)
    }

    private fun cancel() {
        logVerbose("onCancelClick")
    }

    /**
     * Экран блокировки для использования в роутере.
     */
    class LockScreen(
        private val lockType: LockType,
        private val errorCode: Int
    ) : SupportNavigationTarget() {

        /**
         * One named back-stack entry per target, tagged with the lock-user tag and returned as
         * tabType.
         */
        private val analytics = BackStackDestination.NamedBackStackEntry(FragmentTags.lockUserTag())

        /**
         * Both values are required because onCreate reads them back with requireArguments.
         */
        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleArgs) { bndlLockType = lockType }
            with(BundleArgs) { bndlErrorCode = errorCode }
        }

        override val tabType: BackStackDestination.NamedBackStackEntry get() {
            return analytics
        }

        override fun toNavigationUri(): NavigationUri {
            // The URI carries the same lock type and error code as the arguments, so the same
            // screen can be described from it.
            return NavigationUri.LockUser(lockType, errorCode)
        }

        override fun createFragment(): LockUserFragment {
            return LockUserFragment()
        }
    }
}
