package unnamed

import ru.lorrevio.client.databinding.ItemRateProblemBinding

/**
 * The rate-app screen's topic row (RateAppFragment.TopicsAdapter): the item_rate_problem layout,
 * a row with the topic's title.
 */
typealias FeedbackTopicItemBinding = ItemRateProblemBinding
