/*
 * Shows the first rate-feedback screen: a list of feedback topics that RateAppViewModel loads,
 * with progress and error states. The fragment starts loading in onCreate. Once the view exists,
 * it observes the loading state and the topic list, and it builds a new TopicsAdapter for each
 * topic emission. Tapping a topic opens RateFeedback2Fragment with the same event source and that
 * topic's id. Back, the toolbar arrow and close() all record a close and pop the back stack.
 * RateFeedback1Factory writes the event source into the arguments, and the fragment reads it back
 * from there.
 */
package ru.lorrevio.client.v3.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.v6.AppFeedbackTopic
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.AnalyticsParams
import androidx.activity.OnBackPressedCallback
import unnamed.EventSourceArguments
import unnamed.FragmentFactory
import unnamed.NavigationRoutes
import unnamed.RateFeedback1Binding
import unnamed.TopicItemBinding

class RateFeedback1Fragment : MvpFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; that is why onViewCreated uses null-safe access.
     */
    private var binding: RateFeedback1Binding? = null

    /**
     * Lazy, so the view model is first fetched by load() in onCreate; the event source is read
     * from the arguments at that point, so the fragment needs arguments such as those
     * RateFeedback1Factory builds, or requireArguments() throws.
     */
    private val viewModel by lazy {
        findViewModel(RateAppViewModel::class.java).apply {
            setSource(EventSourceArguments.toCoubstatEventSource(requireArguments()))
        }
    }

    override fun initToolbar(fragmentView: View) {
        super.initToolbar(fragmentView)
        toolbar?.setNavigationIcon(R.drawable.ui_arrow_back_24dp)
        toolbar?.setNavigationOnClickListener { close() }
    }

    /**
     * Both the toolbar arrow and the system back callback go through here, so each path records
     * the close event before leaving.
     */
    private fun close() {
        viewModel.trackClose()
        hostNavigator?.popBackstack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts in onCreate rather than onViewCreated, so recreating only the view does
        // not load again; the retry button calls load() again explicitly.
        viewModel.load()

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed and back presses then reach other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    close()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RateFeedback1Binding.inflate(inflater, container, false).also {
            this@RateFeedback1Fragment.binding = it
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
        initToolbar(view)

        binding?.apply {
            // Only one of content, progress and error is visible at a time
            viewModel.loadingState.observe(viewLifecycleOwner) {
                // Each handled state hides the other two views before showing its own; any other
                // state leaves visibility as it was.
                when (it) {
                    LoadingState.SUCCESS -> {
                        error.root.makeGone()
                        progress.root.makeGone()

                        content.show()
                    }
                    LoadingState.LOADING -> {
                        content.makeGone()
                        error.root.makeGone()

                        progress.root.show()
                    }
                    LoadingState.ERROR -> {
                        content.makeGone()
                        progress.root.makeGone()

                        error.root.show()
                    }
                    else -> {}
                }
            }

            viewModel.topics.observe(viewLifecycleOwner) {
                // The click lambda reads the event source from the arguments again at tap time,
                // and categoryId is the id of the tapped AppFeedbackTopic.
                topicsList.adapter = TopicsAdapter(it) { categoryId ->
                    hostNavigator?.navigateToRoute(
                        RateFeedback2Fragment.RateFeedback2Factory(
                            eventSource = EventSourceArguments.toCoubstatEventSource(requireArguments()),
                            categoryId = categoryId
                        )
                    )
                }
            }

            topicsList.layoutManager = LinearLayoutManager(requireContext())

            error.retryButton.setOnClickListener {
                viewModel.load()
            }
        }
    }

    /**
     * The caller builds this with the event source; createArguments stores it so the fragment can
     * read it back through EventSourceArguments.
     */
    class RateFeedback1Factory(
        private val eventSource: CoubstatEventSource
    ) : FragmentFactory() {

        /**
         * Created once per factory, so analyticsParams() returns the same builder on every call.
         */
        private val params = AnalyticsParams.ArgumentsBuilder(NavigationRoutes.rateFeedback1())

        override fun createArguments(): Bundle {
            return Bundle().apply {
                EventSourceArguments.putToBundle(this, eventSource)
            }
        }

        fun analyticsParams(): AnalyticsParams.ArgumentsBuilder {
            return params
        }

        override fun createFragment(): RateFeedback1Fragment {
            return RateFeedback1Fragment()
        }
    }

    class TopicsAdapter(
        private val topics: List<AppFeedbackTopic>,
        private val onCategoryClick: (Int) -> Unit
    ) : RecyclerView.Adapter<TopicsAdapter.TopicViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
            val binding = TopicItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TopicViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return topics.size
        }

        /**
         * The click listener is set again on every bind, so a recycled row reports the id of the
         * topic it now shows, not the one it showed before.
         */
        override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
            val currentItem = topics[position]
            holder.binding.title.text = currentItem.name
            holder.binding.root.setOnClickListener {
                onCategoryClick(currentItem.id)
            }
        }

        class TopicViewHolder(val binding: TopicItemBinding) : RecyclerView.ViewHolder(binding.root)

    }

}
