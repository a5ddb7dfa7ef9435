/*
 * Hosts a nested chat fragment whose display follows a view model's state. onCreate builds a
 * ScreenRouter over the child fragment manager and registers a back-press handler. onViewCreated
 * then observes uiState, and renderState acts on each state. Loading shows the toolbar and
 * progress bar. Data hides them and adds the chat fragment under a fixed tag. The push flag
 * reaches the fragment through its arguments Bundle: EdnaScreen or EdnaScreenAlt write it through
 * the BundleFlag extension property, and the fragment reads it lazily.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.asLiveData
import edna.chatcenter.ui.visual.fragments.ChatFragment
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.edna.EdnaState
import ru.lorrevio.client.v3.ui.edna.EdnaViewModel

class EdnaFragment : BaseNavigationFragment() {

    private val viewModel by lazy { extractViewModel(EdnaViewModel::class.java) }
    /**
     * Read on first access only; a fragment with no arguments Bundle counts as not opened from a
     * push.
     */
    private val fromPush: Boolean by lazy { with(BundleFlag) { arguments?.bndlFromPush ?: false } }

    /**
     * Must be set in onCreate, because both the back callback and renderState use it and
     * onViewCreated comes later in the lifecycle.
     */
    private lateinit var fragmentNavigator: ScreenRouter

    /**
     * Null until onCreateView, so renderState reaches the views only through safe calls.
     */
    private var binding: FragmentEdnaChatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child fragment manager keeps the chat fragment nested inside this fragment rather
        // than in the activity.
        fragmentNavigator = ScreenRouter(childFragmentManager, getScreenLevelValue())

        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val ednaFragment =
                        fragmentNavigator.findFragmentByTag(FRAGMENT_TAG_EDNA) as? ChatFragment
                    // Leaves this screen when the chat fragment returns true; a missing chat
                    // fragment gives null, which also leaves this screen.
                    if (ednaFragment?.onBackPressed() != false) {
                        navigateBack()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEdnaChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed,
        // while binding may still point at old views.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: EdnaState) {
        when (state) {
            is EdnaState.Data -> {
                toolbar?.setGone()
                binding?.pageProgress?.progressBar?.setGone()

                // The back callback looks the chat fragment up by this same tag, so the two must
                // stay equal.
                fragmentNavigator.addMainFragment(FRAGMENT_TAG_EDNA, R.id.fragment_container) {
                    ChatFragment.newInstance(if (fromPush) 1 else 0)
                }
            }

            is EdnaState.Loading -> {
                toolbar?.setVisible()
                binding?.pageProgress?.progressBar?.setVisible()
            }
        }
    }

    /**
     * Builds the same arguments, fragment and navigation URI as EdnaScreenAlt, but on a different
     * base class.
     */
    class EdnaScreen(private val fromPush: Boolean) : BaseNavScreen() {

        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleFlag) { bndlFromPush = fromPush }
        }

        override fun createFragment(): EdnaFragment = EdnaFragment()

        override fun toNavigationUri(): NavigationUri.Edna = NavigationUri.Edna(fromPush)
    }

    class EdnaScreenAlt(private val fromPush: Boolean) : SupportNavigationTarget() {

        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleFlag) { bndlFromPush = fromPush }
        }

        override fun createFragment(): EdnaFragment = EdnaFragment()

        override fun toNavigationUri(): NavigationUri.Edna = NavigationUri.Edna(fromPush)

        companion object {
            private val SCREEN_TYPE = SupportNavigationTarget.requestCode
        }
    }

    object BundleFlag {

        // Initializes BundleScope before the delegate below is created
        init {
            BundleScope
        }

        /**
         * As a member extension, this property is reachable only inside with(BundleFlag), which is
         * how both the screens and the fragment use it.
         */
        var Bundle.bndlFromPush: Boolean by BooleanBundleDelegate(null, null, false)
    }

    companion object {
        private const val FRAGMENT_TAG_EDNA = "EdnaFragment"
    }
}
