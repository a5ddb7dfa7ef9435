/*
 * Hosts the password-change screen: a Compose view draws the view model's state and sends user
 * input to it, while one-off view model events are handled here as notices or navigation. The view
 * model is created lazily on first use, either when the composable reads its state or when event
 * collection starts in onViewCreated. Back navigation returns to the settings back-stack entry,
 * and the nested screen class lets the navigation host build this fragment.
 */
package ru.lorrevio.client.v3.ui.settings.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.settings.forgot_password.ForgotPasswordFragment
import unnamed.BackStackDestination
import unnamed.BaseNavScreen
import unnamed.BaseNavigationFragment
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.Scopes
import unnamed.createComposeView
import ru.lorrevio.client.v3.ui.settings.password.ChangePasswordScreen as changePasswordScreen

class ChangePasswordFragment : BaseNavigationFragment() {

    /**
     * Must be assigned before the first Error event arrives, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    private val insetsApplier = Scopes.create()
    private val viewModel by lazy { extractViewModel(ChangePasswordViewModel::class.java) }

    /**
     * Returns the single applier created with the fragment, so every read gets the same instance.
     */
    override val insetsHandler: InsetsApplier get() = insetsApplier

    /**
     * Настраивает Jetpack Compose представление для отображения интерфейса смены пароля.
     *
     * @return [ComposeView], содержащий [changePasswordScreen] с состояниями и колбэками из [ChangePasswordViewModel].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        Content()
    }

    /**
     * Возвращается назад по стеку навигации к экрану с тегом [SettingsFragment.Screen.BACK_STACK_TAG].
     */
    private fun navigateTo() {
        // With no router available, the safe call skips navigation and the back press does
        // nothing.
        getNavigationHostRouter()?.goBackTo(SettingsFragment.Screen.BACK_STACK_TAG)
    }

    @Composable
    private fun Content() {
        // collectAsState makes Content recompose whenever the view model emits a new state.
        val state = viewModel.state.collectAsState()
        // The screen's submit callback goes to onNextClick and its verify callback goes to
        // onSubmitClick, so the names do not pair one-to-one.
        changePasswordScreen(
            state = state.value,
            onCurrentPasswordChanged = viewModel::onCurrentPasswordChanged,
            onPasswordsChanged = viewModel::onNewPasswordChanged,
            onForgotPasswordClick = viewModel::onForgotPasswordClick,
            onSubmitClick = viewModel::onNextClick,
            onVerifyClick = viewModel::onSubmitClick,
            onBackClick = { navigateTo() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVm()
    }

    /**
     * Подписывается на события [ChangePasswordViewModel.events] и обрабатывает их.
     *
     * @return [Job], в рамках которого выполняется сбор событий во время жизни фрагмента.
     */
    private fun observeVm() = lifecycleScope.launch {
        // Collection runs only while the fragment is at least STARTED. It is cancelled on stop and
        // started again on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    /**
     * Выполняет действия, соответствующие событию [event].
     *
     * @param event событие [ChangePasswordViewModel.UiEvent], пришедшее от [viewModel].
     */
    private fun handleEvent(event: ChangePasswordViewModel.UiEvent) {
        when (event) {
            is ChangePasswordViewModel.UiEvent.Error -> {
                val eventMessage = event.message
                // A null or empty message, such as "", shows the generic network-lost notice. Any
                // other text is shown under the error title.
                if (eventMessage.isNullOrEmpty()) {
                    noticeInteractor.showNetworkLostNotice(requireActivity())
                } else {
                    noticeInteractor.showNoticeWithMessage(
                        requireActivity(),
                        R.string.error_title,
                        eventMessage
                    )
                }
            }
            is ChangePasswordViewModel.UiEvent.GoToForgotPassword -> {
                // The email carried by the event is passed on to the forgot-password email screen.
                getNavigationHostRouter()?.navigateTo(ForgotPasswordFragment.EmailScreen(event.email))
            }
        }
    }

    class ChangePasswordScreen : BaseNavScreen() {

        /**
         * nextFragmentTag is called once per screen instance, when it is constructed, and names
         * that instance's back-stack entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())
        override fun createFragment() = ChangePasswordFragment()
        override fun toNavigationUri(): NavigationUri.ChangePassword = NavigationUri.ChangePassword
        /**
         * The inferred return type is Nothing?, so this always yields null.
         */
        fun getSubtitle() = null
    }
}
