/*
 * Shows the rate-the-app screen. Rate records the store visit, opens the store and pops back to
 * before this screen. Later and the system back button both go through onCloseRequested, which
 * records the postponement and pops the same way. ViewArguments describes the screen as a named
 * back-stack entry, creates the fragment and stores the event source in its bundle. The binding
 * exists only between onCreateView and onDestroyView.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.Navigator

internal class RateAppFragment2 : BaseNavigationFragment() {
    /**
     * Must be assigned before a rate click, or the lateinit read throws.
     */
    lateinit var navigator: Navigator

    private var binding: RateAppFragmentBinding? = null

    /**
     * The view model is looked up on first use, meaning on the first click or back press.
     */
    private val viewModel: RateAppViewModel by lazy {
        extractViewModel(RateAppViewModel::class.java)
    }

    internal class ViewArguments(
        private val eventSource: CoubstatEventSource,
    ) : BottomMenuItem() {

        companion object {
            @JvmField
            val FLAGS = BottomMenuItem.DEFAULT_TAB_ID or BackStackDestination.NamedBackStackEntry.TAB_FLAG_NOT_ADD_TO_BACK_STACK
        }

        private val screenInfo: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(backStackName = FragmentTags.rateAppScreenName())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = screenInfo

        override fun instantiateFragment(): RateAppFragment2 = RateAppFragment2()

        override fun createArguments(): Bundle = Bundle().also {
            EventSourceArguments.putToBundle(it, eventSource)
        }
    }

    fun onRateClicked(view: View) {
        viewModel.onGoToStore()
        navigator.openStoreForRating(this@RateAppFragment2)
        // When the router is null the screen stays open, even though the store was already opened.
        navigationHostRouter?.goBackToBefore(FragmentTags.rateAppScreenTag())
    }

    fun onLaterClicked(view: View) {
        onCloseRequested()
    }

    private fun onCloseRequested() {
        viewModel.onGoToStoreLaterClicked()
        navigationHostRouter?.goBackToBefore(FragmentTags.rateAppScreenTag())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCloseRequested()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = RateAppFragmentBinding.inflate(
            inflater, container, false,
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained by a fragment that outlives its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.rateButton.setOnClickListener { clicked -> onRateClicked(clicked) }
            it.laterButton.setOnClickListener { clicked -> onLaterClicked(clicked) }
        }
    }
}
