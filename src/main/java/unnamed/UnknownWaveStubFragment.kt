/*
 * Fragment showing a Compose stub for a wave alias it cannot open; closing it navigates to the
 * waves list. UnknownWaveStubScreen is the navigation entry. It stores the alias in the bundle
 * through AboutWaveArgs, which onViewCreated reads back for its log line. The screen also supplies
 * the wave-search navigation URI and creates the fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.waves.presentation.WavesFragment
import ru.lorrevio.client.v3.ui.waves.presentation.about.AboutWaveFragment

class UnknownWaveStubFragment : BaseNavigationFragment() {

    private val contentCoordinator = Scopes.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return FragmentComposeView.createComposeView(this) {
            // Keyed on the fragment, so recompositions keep the same close lambda; with no
            // navigation host router, the click does nothing.
            val onClose: () -> Unit = remember(this) {
                {
                    getNavigationHostRouter()?.navigateTo(WavesFragment.WavesNavigationEntry())
                }
            }
            StubBody(onClose)
        }
    }

    override val insetsHandler: ScreenStore? get() {
        // The coordinator created with the fragment serves as its insets handler for its whole
        // life.
        return contentCoordinator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logVerbose(
            this,
            "Open unknown wave stub for alias: ${arguments?.let { with(AboutWaveFragment.AboutWaveArgs) { it.bndlWaveAlias } }}"
        )
    }

    override fun isEdgeToEdge(): Boolean {
        return true
    }

    class UnknownWaveStubScreen(private val alias: String) : BaseNavScreen() {

        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.unknownWaveStubTag())

        override fun toBundle(): Bundle {
            return Bundle().apply {
                // Uses the same AboutWaveArgs key that onViewCreated reads, so the alias reaches
                // the fragment's log.
                with(AboutWaveFragment.AboutWaveArgs) { bndlWaveAlias = alias }
            }
        }

        val bottomMenuTab: BottomMenuFragment.BottomMenuScreen?
            get() = BottomMenuFragment.BottomMenuScreen.wavesRoute()

        override fun toNavigationUri(): NavigationUri.WaveSearch {
            return NavigationUri.WaveSearch(alias)
        }

        override fun createFragment(): UnknownWaveStubFragment {
            return UnknownWaveStubFragment()
        }

    }

}
