/*
 * Shows a Compose screen whose agree action closes the fragment by navigating back. The nested
 * Screen entry opens it under a named back stack entry built from the upload-failed-rules tag,
 * maps it to NavigationUri.UploadFailedRules, passes no argument bundle and builds a new fragment
 * on each call.
 */
package ru.lorrevio.client.v3.ui.content.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ru.lorrevio.client.android.notifications.NavigationUri
import unnamed.BaseNavScreen
import unnamed.BackStackable
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.Scopes
import unnamed.ScreenStore
import unnamed.UploadFailedRulesScreen
import unnamed.composeView

internal class UploadFailedRulesFragment : BackStackable() {

    /**
     * Created once per fragment instance and exposed through insetsHandler, so every read returns
     * the same holder.
     */
    private val stateHolder = Scopes.create()

    override val insetsHandler: ScreenStore
        get() = stateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            // The agree callback is the only action passed to the screen, and it leaves through
            // closeFragment, the same path as any other close.
            UploadFailedRulesScreen(
                onAgreeClick = ::closeFragment
            )
        }
    }

    override fun closeFragment() {
        navigateBack()
    }

    /**
     * Navigation entry that opens this fragment.
     */
    class Screen : BaseNavScreen() {

        /**
         * Built once per Screen instance, so tabType hands back the same entry object on every
         * read.
         */
        private val route = BackStackDestination.NamedBackStackEntry(FragmentTags.uploadFailedRulesTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() {
            return route
        }

        override fun toNavigationUri(): NavigationUri {
            return NavigationUri.UploadFailedRules
        }

        /**
         * Returning null means the fragment gets no argument bundle.
         */
        override fun createArguments(): Nothing? {
            return null
        }

        override fun createFragment(): UploadFailedRulesFragment {
            return UploadFailedRulesFragment()
        }

    }

}
