/*
 * Hosts a Compose password-entry screen that draws its state and callbacks from
 * PasswordVerificationViewModel and turns the view model's one-off effects into navigation, error
 * notices or a fragment result. A correct password is published under the passwordVerification
 * request key before the screen is left. The forgot-password effect opens the email step with the
 * effect's email. The nested descriptor builds the fragment with an empty arguments bundle.
 */
package ru.lorrevio.client.v3.ui.password

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.settings.forgot_password.ForgotPasswordFragment
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentScreen
import unnamed.FragmentTags
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.createComposeView

class PasswordVerificationFragment() : BaseNavigationFragment() {

    /**
     * Created along with the fragment and also served as insetsHandler, so both names refer to the
     * same store.
     */
    private val component: ScreenStore = Scopes.create()

    override val insetsHandler: ScreenStore get() = component

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Resolved on first access, which happens while the Compose content is being built in
     * onCreateView.
     */
    val viewModel: PasswordVerificationViewModel by lazy {
        extractViewModel(PasswordVerificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        PasswordVerificationScreen(
            viewModel.uiState.collectAsStateWithLifecycle().value,
            viewModel::onPasswordChanged,
            viewModel::submitPassword,
            viewModel::onForgotPasswordClick,
        )

        // Effects are collected inside the same composition as the screen.
        ObserveEffect()
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.effectsFlow) { effect ->
            with(effect) {
                when (this) {
                    is PasswordVerificationViewModel.Effect.OpenForgotPasswordEffect -> {
                        // With a null router the safe call skips navigation, so the effect has no
                        // visible result.
                        navigationHostRouter?.navigateTo(
                            ForgotPasswordFragment.EmailScreen(
                                this.email
                            )
                        )
                    }
                    is PasswordVerificationViewModel.Effect.ErrorEffect -> showPasswordError(this.message)
                    is PasswordVerificationViewModel.Effect.SendPasswordCorrectEffect -> {
                        // The result is set before backOrFinish, so it is stored under the request
                        // key before this screen is removed.
                        this@PasswordVerificationFragment.setFragmentResult(
                            RequestKeys.passwordVerification(),
                            Bundle().apply {
                                // A listener on the passwordVerification key reads the password
                                // from this bundle key; this@with is the effect, not the Bundle.
                                putString("password_result_key", this@with.password)
                            }
                        )
                        navigationHostRouter?.backOrFinish()
                    }
                }
            }
        }
    }

    fun showPasswordError(message: String?) {
        requireActivity().run {
            // A null message is shown as a lost-network notice; any other message is shown under
            // the error_title string.
            if (message == null) {
                noticeInteractor.showNetworkLostNotice(this)
            } else {
                noticeInteractor.showNoticeWithMessage(
                    this,
                    R.string.error_title,
                    message
                )
            }
        }
    }

    class FragmentDescriptor : FragmentScreen() {
        /**
         * The tag is taken from FragmentTags.nextFragmentTag() each time a descriptor is created.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): PasswordVerificationFragment {
            return PasswordVerificationFragment()
        }

        override fun createArguments(): Bundle {
            val bundle = Bundle()
            return bundle
        }

        companion object {
            /**
             * Bitwise OR combines the default tab id with the named-entry flag into one value.
             */
            val flags = FragmentScreen.DEFAULT_TAB_ID or BackStackDestination.NamedBackStackEntry.FLAG
        }
    }

    companion object
}
