/*
 * Shows the app-rating screen as a list of feedback topics. It switches between progress, error
 * and content views as the view model's loading state changes. onCreate starts the first topic
 * load and sends the system back button to close(). close() calls onGoToFeedbackLaterClicked and
 * asks the router to go back to before the rate-app flow tag. The view model is built lazily and
 * reads the event source from the arguments that RateAppScreen creates. Tapping a topic navigates
 * to a TopicSelected route with that event source and the topic id.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.model.api.v6.AppFeedbackTopic
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

class RateAppFragment : BaseNavigationFragment() {
    /**
     * Lazy, so the requireArguments() call inside createViewModel runs only on first access in
     * onCreate, when the arguments are already attached.
     */
    private val viewModel by lazy { createViewModel() }
    /**
     * Non-null only between onCreateView and onDestroyView, so it holds no views once the view is
     * destroyed.
     */
    private var binding: RateFeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The load starts in onCreate, not onViewCreated, so recreating only the view does not
        // reload the topics.
        viewModel.loadFeedbackTopics()

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateFeedbackBinding.inflate(inflater, container, false)

        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        // binding is set in onCreateView, so this block runs on every view creation and observes
        // with the view's lifecycle.
        binding?.let {
            // Exactly one of error, progress and content is visible for each state. Any other
            // value reaches Unreachable.fail.
            viewModel.loadingState.observe(viewLifecycleOwner, { state ->
                when (state) {
                    LoadingState.LOADING -> {
                        it.errorView.root.setGone()
                        it.progressView.root.setVisible()
                        it.content.setGone()
                    }
                    LoadingState.ERROR -> {
                        it.errorView.root.setVisible()
                        it.progressView.root.setGone()
                        it.content.setGone()
                    }
                    LoadingState.SUCCESS -> {
                        it.errorView.root.setGone()
                        it.progressView.root.setGone()
                        it.content.setVisible()
                    }
                    else -> Unreachable.fail()
                }
            })
            // Each new topics list replaces the whole adapter instead of updating the current one.
            viewModel.feedbackTopics.observe(viewLifecycleOwner, { topics ->
                it.categoryList.adapter = TopicsAdapter(topics) { topicId ->
                    navigationHostRouter?.navigateTo(RateAppRoute.TopicSelected(
                        EventSourceArguments.read(requireArguments()), topicId))
                }
            })
            it.categoryList.layoutManager = LinearLayoutManager(requireContext())
            // Retry calls the same load method that onCreate used.
            it.errorView.retryButton.setOnClickListener {
                viewModel.loadFeedbackTopics()
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        // Replaces the base toolbar's navigation icon with a close icon that runs the same close()
        // as the back button.
        toolbar?.setNavigationIcon(R.drawable.universal_ic_close_blue)
        toolbar?.setNavigationOnClickListener { close() }
    }

    /**
     * coubstatSource is set right after the view model is obtained, so it is in place before
     * loadFeedbackTopics runs in onCreate.
     */
    private fun createViewModel() = getViewModel(RateAppViewModel::class.java, VMScope.OWN).apply {
        coubstatSource = EventSourceArguments.read(requireArguments())
    }

    private fun close() {
        viewModel.onGoToFeedbackLaterClicked()
        navigationHostRouter?.goBackToBefore(FragmentTags.rateAppFlowTag())
    }

    /**
     * Navigation entry for this screen: it names its back-stack entry with the rate-app screen tag
     * and supplies a new fragment plus its arguments.
     */
    class RateAppScreen(private val eventSource: CoubstatEventSource) : BottomMenuItem() {

        private val navigationState = BackStackDestination.NamedBackStackEntry(FragmentTags.rateAppScreenTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = navigationState

        override fun instantiateFragment(): RateAppFragment {
            return RateAppFragment()
        }

        /**
         * The event source written here is read back through EventSourceArguments.read() in both
         * createViewModel() and topic navigation.
         */
        override fun createArguments(): Bundle {
            return Bundle().also {
                EventSourceArguments.putToBundle(it, eventSource)
            }
        }
    }

    class TopicsAdapter(
        private val topics: List<AppFeedbackTopic>,
        private val onCategoryClick: (Int) -> Unit
    ) : RecyclerView.Adapter<TopicsAdapter.TopicViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
            return TopicViewHolder(FeedbackTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * The listener captures topic.id rather than position, so a click reports the topic that
         * was bound.
         */
        override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
            val topic = topics[position]
            holder.binding.title.text = topic.name
            holder.binding.root.setOnClickListener {
                onCategoryClick(topic.id)
            }
        }

        override fun getItemCount() = topics.size

        class TopicViewHolder(val binding: FeedbackTopicItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
