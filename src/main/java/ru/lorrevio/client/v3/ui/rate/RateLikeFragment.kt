/*
 * Shows a prompt asking the user to rate the app, with a rate button and a dismiss button. Rating
 * records a like, opens the store rating through the injected Navigator and pops the back stack.
 * Dismissing, by button or by system back, goes through closeScreen, which records a dismissal and
 * then pops. RateLikeFactory stores the event source in the fragment arguments; this fragment does
 * not read them.
 */
package ru.lorrevio.client.v3.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.AnalyticsParams
import androidx.activity.OnBackPressedCallback
import unnamed.EventSourceArguments
import unnamed.FragmentFactory
import unnamed.NavigationRoutes
import unnamed.RateLikeBinding

class RateLikeFragment : MvpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so onViewCreated reaches the views
     * through a null-safe apply.
     */
    private var binding: RateLikeBinding? = null

    /**
     * Fetched lazily, so the first tap or back press is what resolves it.
     */
    private val viewModel: RateAppViewModel by lazy { findViewModel(RateAppViewModel::class.java) }

    /**
     * lateinit, so reading it before injection throws; it must be injected before the rate button
     * is tapped.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as owner, so back presses are intercepted only while the
        // fragment is alive, and each one goes through closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RateLikeBinding.inflate(inflater, container, false).also {
            this@RateLikeFragment.binding = it
        }

        binding.root.installDefaultSystemBarInsets()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            rateButton.setOnClickListener {
                viewModel.trackLike()
                // The store rating is opened while this fragment is still attached, and the prompt
                // is removed from the back stack afterwards.
                navigator.openStoreRating(this@RateLikeFragment)
                hostNavigator?.popBackstack()
            }
            dismissButton.setOnClickListener { closeScreen() }
        }
    }

    /**
     * Shared by the dismiss button and system back, so both record the same dismissal before
     * leaving.
     */
    private fun closeScreen() {
        viewModel.trackDismiss()
        hostNavigator?.popBackstack()
    }

    class RateLikeFactory(
        private val eventSource: CoubstatEventSource
    ) : FragmentFactory() {

        /**
         * One builder per factory instance, returned unchanged by analyticsParams().
         */
        private val params = AnalyticsParams.ArgumentsBuilder(NavigationRoutes.rateLike())

        override fun createArguments(): Bundle {
            return Bundle().apply {
                EventSourceArguments.putToBundle(this, eventSource)
            }
        }

        fun analyticsParams(): AnalyticsParams.ArgumentsBuilder {
            return params
        }

        override fun createFragment(): RateLikeFragment {
            return RateLikeFragment()
        }
    }

}
