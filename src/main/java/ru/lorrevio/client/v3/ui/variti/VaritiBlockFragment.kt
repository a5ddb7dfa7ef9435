/*
 * Shows the Variti block screen in Compose. onCreate reads VaritiData from the fragment arguments
 * and hands it to the presenter. The presenter's content flow drives the screen, and copy clicks
 * go back to the presenter. VaritiScreen is the navigation target that creates this fragment and
 * puts the same data into its arguments. When the fragment is destroyed, it unlocks error type
 * -10.
 */
package ru.lorrevio.client.v3.ui.variti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.lorrevio.client.android.notifications.NavigationUri
import androidx.activity.compose.BackHandler
import ru.lorrevio.client.v3.ui.common.VMScope
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.ErrorResolver
import unnamed.FragmentTags
import unnamed.SupportNavigationTarget
import unnamed.VaritiBlockScreen
import unnamed.VaritiBlockPresenter
import unnamed.createComposeView

class VaritiBlockFragment : BaseNavigationFragment() {

    val presenter: VaritiBlockPresenter by lazy {
        getViewModel(VaritiBlockPresenter::class.java, VMScope.OWN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, which
        // VaritiScreen.createArguments supplies.
        presenter.setVaritiData(with(BundleArgs) { requireArguments().bndlVaritiBlock })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Нажатие «назад» на этом экране игнорируется
            BackHandler {}
            VaritiBlockScreen(
                presenter.contentFlow.collectAsStateWithLifecycle().value,
                presenter::onCopyClick
            )
        }
    }

    override fun onDestroy() {
        ErrorResolver.unlockErrorType(-10)
        super.onDestroy()
    }

    class VaritiScreen(private val data: VaritiData) : SupportNavigationTarget() {

        /**
         * Each VaritiScreen takes a new tag from FragmentTags.nextFragmentTag when it is
         * constructed, and tabType returns that same entry every time.
         */
        private val analytics = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() {
            return analytics
        }

        override fun createFragment(): VaritiBlockFragment {
            return VaritiBlockFragment()
        }

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) {
                    bndlVaritiBlock = data
                }
            }
        }

        override fun toNavigationUri(): NavigationUri.VaritiBlock {
            return NavigationUri.VaritiBlock(data)
        }
    }
}
