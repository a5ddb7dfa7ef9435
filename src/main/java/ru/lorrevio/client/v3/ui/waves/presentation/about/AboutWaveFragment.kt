/*
 * Hosts the about-wave screen as a navigation fragment whose whole view is Compose content driven
 * by the view model's state. A navigation key creates the fragment and writes the card model into
 * its arguments bundle through a delegated extension property. After the view is created, the
 * fragment reads that model back and passes it to the view model. The screen then recomposes from
 * the state flow, and its accept button closes the fragment.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleProperty
import unnamed.FragmentTags
import unnamed.Scopes
import unnamed.StringBundleProperty
import unnamed.createComposeView
import unnamed.getParcelableCompat

class AboutWaveFragment : BaseNavigationFragment() {

    companion object {

        /**
         * Collection follows the fragment's lifecycle, so state updates are only gathered while
         * that lifecycle is at least started.
         */
        @Composable
        fun screenContent(fragment: AboutWaveFragment) {
            val state by fragment
                .viewModel
                .state
                .collectAsStateWithLifecycle()

            AboutWaveScreen(state = state, onClose = { closeScreen(fragment) })
        }

        private fun closeScreen(fragment: AboutWaveFragment) {
            fragment.closeFragment()
        }

        /**
         * Only called from the lazy viewModel delegate, so the view model is looked up on first
         * access, from either screenContent or onViewCreated.
         */
        private fun createViewModel(fragment: AboutWaveFragment): AboutWaveViewModel =
            fragment.extractViewModel(
                AboutWaveViewModel::class.java,
                forFragment = false
            )
    }

    class AboutWaveFragmentKey(
        private val model: WaveCardUiModel
    ) : BottomMenuItem() {

        /**
         * Evaluated once when the key is built, so tabType returns this same entry on every call.
         */
        private val config: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(
            FragmentTags.nextFragmentTag(),
        )

        override val tabType: BackStackDestination.NamedBackStackEntry get() = config

        override fun createArguments(): Bundle = Bundle().apply {
            // bndlCardModel is an extension declared inside AboutWaveArgs, so it is only reachable
            // with that object as a receiver.
            with(AboutWaveArgs) { bndlCardModel = model }
        }

        override fun instantiateFragment(): AboutWaveFragment = AboutWaveFragment()
    }

    object AboutWaveArgs {

        /**
         * provideDelegate runs once when the delegate is bound and fixes the key. getValue and
         * setValue then use that key against the Bundle they are called on.
         */
        var Bundle.bndlCardModel: WaveCardUiModel? by object : BundleProperty<WaveCardUiModel?> {
            private lateinit var name: String

            override fun provideDelegate(
                thisRef: Any?,
                property: KProperty<*>
            ): BundleProperty<WaveCardUiModel?> {
                // The bundle key is "<owner canonical name>::<property name>"
                val owner = (property as? CallableReference)?.owner
                // When the reference has no KClass owner, the key falls back to the bare property
                // name, for example "bndlCardModel".
                val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (prefix != null) "$prefix::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): WaveCardUiModel? =
                getParcelableCompat((thisRef as Bundle), name, WaveCardUiModel::class.java)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: WaveCardUiModel?) {
                // A null assignment writes nothing, so any model stored earlier under this key
                // stays in the bundle.
                if (value != null) {
                    (thisRef as Bundle).putParcelable(name, value)
                }
            }
        }

        var Bundle.bndlWaveAlias: String? by StringBundleProperty(null, null)
    }

    /**
     * Lazy, so the first caller triggers createViewModel and later calls reuse that instance.
     */
    private val viewModel: AboutWaveViewModel by lazy {
        createViewModel(this)
    }

    /**
     * Created once per fragment instance and returned on every insetsHandler read.
     */
    private val screenConfig = Scopes.create()

    override val insetsHandler get() = screenConfig

    override fun isEdgeToEdge() = true

    /**
     * The Compose tree replaces any inflated layout, and it receives this fragment to reach its
     * view model and close action.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView { screenContent(this) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no stored card model, the method returns early and the view
        // model keeps WaveCardUiModel.empty.
        val model = arguments?.let { with(AboutWaveArgs) { it.bndlCardModel } } ?: return
        // Runs on every view creation, so a recreated view pushes the same argument model again
        // and replaces the current state.
        viewModel.updateModel(model = model)
    }
}
