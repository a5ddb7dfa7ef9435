/*
 * Shows a rate-the-app start screen with a title and like/dislike buttons. Each button reports the
 * choice to the view model and then navigates to a follow-up screen, passing on the event source
 * read from the fragment arguments. The view model is created lazily and is given that event
 * source before its first use. Both the back press and the toolbar close icon navigate back. The
 * nested factory writes the event source into the arguments, maps the screen to a navigation URI
 * and creates the fragment.
 */
package ru.lorrevio.client.v3.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.AnalyticsParams
import androidx.activity.OnBackPressedCallback
import unnamed.EventSourceArguments
import unnamed.FragmentArgsFactory
import unnamed.NavigationRoutes
import unnamed.RateStartBinding

class RateStartFragment : MvpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * hold the destroyed view hierarchy.
     */
    private var binding: RateStartBinding? = null

    /**
     * Lazy, so requireArguments is read only on first access, once arguments are attached;
     * setEventSource runs before any other view model call.
     */
    private val viewModel: RateAppViewModel by lazy {
        obtainViewModel(RateAppViewModel::class.java).apply {
            setEventSource(EventSourceArguments.read(requireArguments()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only on first creation, so onViewShown is not reported again when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.onViewShown()
        }

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RateStartBinding.inflate(inflater, container, false).let {
            binding = it
            it.root.installDefaultSystemBarInsets()
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.let { binding ->
            binding.title.text = getString(
                R.string.like_mamba,
                getString(R.string.app_name)
            )

            binding.likeButton.setOnClickListener {
                viewModel.onLikeClicked()
                // If hostNavigator is null, the click is still reported but no navigation happens.
                hostNavigator?.navigateToRoute(
                    RateLikeFragment.RateLikeFactory(
                        EventSourceArguments.read(requireArguments())
                    )
                )
            }

            binding.dislikeButton.setOnClickListener {
                viewModel.onDislikeClicked()
                hostNavigator?.navigateToRoute(
                    RateDislikeFragment.RateDislikeFactory(
                        EventSourceArguments.read(requireArguments())
                    )
                )
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setNavigationIcon(R.drawable.ic_clear)
        toolbar?.setNavigationOnClickListener {
            navigateBack()
        }
    }

    class RateStartFactory(
        private val eventSource: CoubstatEventSource
    ): FragmentArgsFactory() {
        val params: AnalyticsParams.ArgumentsBuilder =
            AnalyticsParams.ArgumentsBuilder(NavigationRoutes.rateStart())

        /**
         * Only the event source goes into the arguments; the fragment reads it back with
         * EventSourceArguments.read.
         */
        override fun createArguments(): Bundle {
            return Bundle().apply {
                EventSourceArguments.write(this, eventSource)
            }
        }

        override fun toNavigationUri(): NavigationUri.RateApp {
            return NavigationUri.RateApp(eventSource)
        }

        override fun createFragment(): RateStartFragment {
            return RateStartFragment()
        }
    }

}
