package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import ru.lorrevio.client.R
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import ru.lorrevio.client.v3.ui.rate.RateFeedbackThanksFragment

/**
 * The rate flow's feedback form for the topic chosen on the topics screen (RateAppRoute.TopicSelected):
 * a rating of one to five stars and a comment. Send posts them with the topic
 * (RateAppViewModel.sendFeedback) and shows the thanks, which closes the whole flow; back returns to the topics.
 */
class RateFeedbackFragment : BaseNavigationFragment() {

    private val viewModel by lazy {
        getViewModel(RateAppViewModel::class.java, VMScope.OWN).apply {
            coubstatSource = EventSourceArguments.read(requireArguments())
        }
    }

    private var binding: RateFeedbackBinding2? = null

    /** The chosen number of stars; 0 until one is tapped, and send waits for it. */
    private var rating = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateFeedbackBinding2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // Tapping star n rates n: stars 1..n are filled, the rest empty.
        val stars = (1..MAX_RATING).map { star ->
            ImageView(requireContext()).apply {
                setOnClickListener {
                    rating = star
                    showRating(binding)
                }
            }
        }
        stars.forEach { binding.layoutStars.addView(it) }
        showRating(binding)

        binding.descriptionCounter.text = "0"
        binding.description.doAfterTextChanged { text ->
            binding.descriptionCounter.text = (text?.length ?: 0).toString()
        }

        binding.btnBack.setOnClickListener { navigateBack() }
        binding.btnSend.setOnClickListener {
            viewModel.sendFeedback(
                topicId = requireArguments().getInt(RateAppRoute.KEY_TOPIC_ID),
                comment = binding.description.text?.toString().orEmpty(),
                rating = rating
            )
            navigationHostRouter?.navigateTo(RateFeedbackThanksFragment.ScreenFactory())
        }
    }

    private fun showRating(binding: RateFeedbackBinding2) {
        for (index in 0 until binding.layoutStars.childCount) {
            val star = binding.layoutStars.getChildAt(index) as ImageView
            star.setImageResource(if (index < rating) R.drawable.rating_star else R.drawable.rating_star_empty)
        }
        binding.btnSend.isEnabled = rating > 0
    }

    private companion object {
        const val MAX_RATING = 5
    }
}
