/*
 * Hosts the personal-data settings screen as a Compose view, feeding it view-model state and
 * turning its callbacks into view-model calls, navigation or a browser link. A reject first goes
 * to the view model with no password. If the view model answers with OpenPasswordVerification, the
 * fragment opens password verification, and that screen's result comes back through the listener
 * set in onCreate as a second reject call carrying the password. The alreadyAgreed flag goes into
 * the arguments bundle through PersonalDataScreen and is read back for both reject calls.
 */
package ru.lorrevio.client.v3.ui.settings.personal_data

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.password.PasswordVerificationFragment
import ru.lorrevio.client.v3.ui.settings.personal_data.compose.PersonalDataSettingsScreen
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BrandUrls
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView
import unnamed.setResultListener

class PersonalDataSettingsFragment : BaseNavigationFragment() {

    /**
     * Builds this fragment for bottom-menu navigation, packing alreadyAgreed into the arguments
     * that each reject call later reads.
     */
    class PersonalDataScreen(private val alreadyAgreed: Boolean) : BottomMenuItem() {

        /**
         * The tag is drawn once, when this PersonalDataScreen is constructed, so every call on the
         * same instance reuses it.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createArguments(): Bundle {
            return Bundle().apply {
                // Inside with(BundleArgs) below, "this" means BundleArgs, so the bundle needs its
                // own name to reach the bndlAlreadyAgreed extension.
                val bundle = this
                with(BundleArgs) {
                    bundle.bndlAlreadyAgreed = this@PersonalDataScreen.alreadyAgreed
                }
            }
        }

        override fun instantiateFragment(): PersonalDataSettingsFragment {
            return PersonalDataSettingsFragment()
        }

        companion object {
            @JvmField
            // The named back-stack entry is tabType above; NamedBackStackEntry carries no flag bit.
            val FLAGS = BottomMenuItem.DEFAULT_TAB_ID
        }
    }

    override val insetsHandler: InsetsApplier = Scopes.create()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Created on first access rather than at construction; the composable, the result listener and
     * the event collector all share this one instance.
     */
    private val viewModel by lazy { extractViewModel(PersonalDataSettingsViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val state by viewModel.state.collectAsStateWithLifecycle()

            PersonalDataSettingsScreen(
                viewState = state,
                onRejectConfirmed = {
                    viewModel.startRejectGdpr(
                        alreadyAgreed = with(BundleArgs) { requireArguments().bndlAlreadyAgreed },
                        startPoint = this@PersonalDataSettingsFragment,
                    )
                },
                onDownloadConfirmed = ::openBrandLink,
                onAgreeClick = ::closeFragment,
            )

            // Called inside the same composition, so events are collected only while the screen is
            // composed.
            ObserveEffect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Second step of rejecting: once password verification returns a result under this key,
        // the reject is retried with the returned password result. It is registered in onCreate,
        // not in the composable, so it is set up once per fragment instance rather than on every
        // recomposition.
        setResultListener(RequestKeys.PASSWORD_VERIFICATION_KEY, this) { requestKey, resultBundle ->
            viewModel.startRejectGdpr(
                alreadyAgreed = with(BundleArgs) { requireArguments().bndlAlreadyAgreed },
                password = resultBundle.getString("password_result_key"),
                startPoint = this,
            )
        }
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.eventsFlow) { event ->
            when (event) {
                PersonalDataSettingsViewModel.ViewEvent.OpenPasswordVerification -> {
                    // Through the safe call, the navigation is skipped without error when no host
                    // router is available.
                    navigationHostRouter?.navigateTo(
                        PasswordVerificationFragment.FragmentDescriptor()
                    )
                }
                PersonalDataSettingsViewModel.ViewEvent.ShowCommonError -> {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // the event arrives.
                    noticeInteractor.showErrorNotice(requireActivity(), R.string.network_connection_lost_title, R.string.network_error_text_light)
                }
            }
        }
    }

    private fun openBrandLink() {
        // The link is fetched on every confirmation and opened with this fragment as the caller.
        val link = BrandUrls.getBrandUrl(3)
        navigator.openUrl(this, link)
    }
}
