package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

/**
 * Routes inside the rate-app flow.
 */
object RateAppRoute {

    /** Argument key of the topic chosen on the topics screen. */
    const val KEY_TOPIC_ID = "topic_id"

    /**
     * The feedback form for the topic chosen on RateAppFragment's list; it carries the flow's event
     * source on, as RateAppScreen does.
     */
    class TopicSelected(
        private val eventSource: CoubstatEventSource,
        private val topicId: Int
    ) : BottomMenuItem() {

        private val navigationState = BackStackDestination.NamedBackStackEntry(FragmentTags.rateAppScreenName())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = navigationState

        override fun instantiateFragment(): RateFeedbackFragment = RateFeedbackFragment()

        override fun createArguments(): Bundle = Bundle().also {
            EventSourceArguments.putToBundle(it, eventSource)
            it.putInt(KEY_TOPIC_ID, topicId)
        }
    }
}
