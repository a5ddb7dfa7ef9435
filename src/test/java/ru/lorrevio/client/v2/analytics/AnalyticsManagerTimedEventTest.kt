/*
 * Builds AnalyticsManager from a factory that returns two recording timed endpoints and no other
 * endpoints, then asks it for one timed event. The test checks how that combined event relates to
 * the two events the endpoints made. Each RecordingEndpoint keeps every event it creates, so the
 * test can reach the per-endpoint events behind the combined one.
 */
package ru.lorrevio.client.v2.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A timed event from AnalyticsManager stands for one event of every timed endpoint: it is sent
 * only once all of them are, sendNow reaches each, and its time is the longest of theirs.
 */
class AnalyticsManagerTimedEventTest {

    /**
     * Reports the time it was built with and sets isSent to true on sendNow; every other field is
     * a fixed value the test does not check.
     */
    private class RecordedEvent(override val time: Float) : TimedDelayedEvent {
        override val serviceName = "chat"
        override val operation = "load"
        override val contextName = "common"
        override val endTime = 0L
        override var isSent = false
        override fun sendNow() {
            isSent = true
        }
    }

    private class RecordingEndpoint(private val time: Float) : TimedAnalyticsEndpoint {
        val events = mutableListOf<RecordedEvent>()
        /**
         * Each call makes one RecordedEvent with this endpoint's time and keeps it, so
         * events.single() fails if the manager asked more than once.
         */
        override fun createTimedEvent(serviceName: String, operation: String, contextName: String): TimedDelayedEvent =
            RecordedEvent(time).also { events += it }

        /**
         * Immediate events play no part in this test and are dropped.
         */
        override fun sendImmediateEvent(serviceName: String, operation: String, contextName: String) = Unit
    }

    /**
     * Only createTimedAnalyticsEndpoint returns anything; every other kind is an empty list, so
     * the manager has no other endpoints.
     */
    private class Endpoints(private val timed: List<TimedAnalyticsEndpoint>) : AnalyticsEndpointsFactory {
        override fun createPurchaseEndpoints() = emptyList<PurchaseAnalyticsEndpoint>()
        override fun createEncountersEndpoints() = emptyList<EncountersAnalyticsEndpoint>()
        override fun createInitAnalyticsEndpoints() = emptyList<InitAnalyticsEndpoint>()
        override fun createAuthAnalyticsEndpoints() = emptyList<AuthAnalyticsEndpoint>()
        override fun createCommonAnalyticsEndpoints() = emptyList<CommonAnalyticsEndpoint>()
        override fun createOpenScreenAnalyticsEndpoints() = emptyList<OpenScreenAnalyticsEndpoint>()
        override fun createInstallTrackerEndpoints() = emptyList<InstallTrackerEndpoint>()
        override fun createVipPurchaseEndpoints() = emptyList<VipPurchaseAnalyticsEndpoint>()
        override fun createFirstMessageAnalyticsEndpoint() = emptyList<FirstMessageAnalyticsEndpoint>()
        override fun createHasThreeContactsWithOutgoingMessagesEndpoint() =
            emptyList<HasThreeContactsWithOutgoingMessagesAnalyticsEndpoint>()
        override fun createTimedAnalyticsEndpoint() = timed
        override fun createNoticeStatisticsEndpoints() = emptyList<unnamed.NoticeStatisticsSender>()
    }

    @Test
    fun timedEventCoversEveryEndpoint() {
        val fast = RecordingEndpoint(1.2F)
        val slow = RecordingEndpoint(3.5F)
        val event = AnalyticsManager(Endpoints(listOf(fast, slow))).createTimedEvent("chat", "load", "common")

        // The combined time is the larger of 1.2 and 3.5.
        assertEquals(3.5F, event.time)
        fast.events.single().sendNow()
        // Only one of the two endpoint events is sent, so the combined event does not count as
        // sent.
        assertFalse(event.isSent)

        // sendNow on the combined event also sends the slow endpoint's event; after it, both are
        // sent and so is the combined one.
        event.sendNow()
        assertTrue(event.isSent)
        assertTrue(slow.events.single().isSent)
    }
}
