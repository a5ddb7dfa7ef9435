/*
 * Shows the delete-profile options screen in Compose and routes its two actions to other screens.
 * onCreateView hosts DeleteAnketaContent, which collects the view model's state. It passes that
 * state, the two navigation handlers and the view model's refresh to DeleteAnketaOptionsScreen.
 * The nested factory lets this fragment be opened as a back stack entry.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.feature.deleteprofile.presentation.reasons.DeleteAnketaSelectReasonFragment
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingFragment
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.composeView

class DeleteAnketaOptionsFragment : BaseNavigationFragment() {

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Created on first access, so the view model is looked up once, when composition first reads
     * its state.
     */
    val viewModel: DeleteAnketaOptionsViewModel by lazy {
        extractViewModel(DeleteAnketaOptionsViewModel::class.java)
    }

    lateinit var navigator: Navigator

    @Composable
    protected fun DeleteAnketaContent() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // each new state recomposes the screen.
        val state by viewModel.state.collectAsStateWithLifecycle()
        DeleteAnketaOptionsScreen(
            state = state,
            onHideProfileClick = ::openHideProfile,
            onSelectReasonClick = ::openSelectReason,
            onRefresh = viewModel::refresh
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        DeleteAnketaContent()
    }

    private fun openHideProfile() {
        // If getNavigationHostRouter returns null, navigation is skipped and the tap has no
        // effect.
        getNavigationHostRouter()?.navigateTo(
            SelectableSettingFragment.SelectableSettingScreen(SettingCategory.HIDE_PROFILE)
        )
    }

    private fun openSelectReason() {
        getNavigationHostRouter()?.navigateTo(DeleteAnketaSelectReasonFragment.ReasonFragmentFactory())
    }

    class FragmentFactory : BottomMenuItem() {
        /**
         * Built once per factory with a fresh tag, so tabType returns the same entry on every
         * read.
         */
        val info: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * The item goes on the back stack under its own tag.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry get() = info

        override fun instantiateFragment() = DeleteAnketaOptionsFragment()
    }
}
