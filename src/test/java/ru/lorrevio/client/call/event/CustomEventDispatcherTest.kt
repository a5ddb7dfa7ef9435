/*
 * Round-trips the call's custom data through a conversation built by the calls SDK: setSpeaker
 * sends data over it, and its events listener hands each received JSON to parseCustomEvent. The
 * collected events are then compared in order. Other JSON is checked to parse to null.
 */
package ru.lorrevio.client.call.event

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationFactory
import ru.ok.android.externcalls.sdk.events.ConversationEventsListener
import ru.ok.android.externcalls.sdk.id.ParticipantId

@RunWith(RobolectricTestRunner::class)
class CustomEventDispatcherTest {

    private val dispatcher = CustomEventDispatcher()

    @Test
    fun speakerSwitchSentToTheCallComesBackAsSpeakerEvents() {
        var conversation: Conversation? = null
        // The conversation only arrives through the setOnPrepared callback; the !! below fails if
        // it has not been set by the time call returns.
        ConversationFactory().call {
            setMyId(ParticipantId("1", false, 0))
                .setOpponentId(ParticipantId("2", false, 0))
                .setOnPrepared { conversation = it }
                .build()
        }
        val events = mutableListOf<CallEvent?>()
        // As ConversationEventsObserver hands the call's custom data to the dispatcher.
        conversation!!.addEventsListener(object : ConversationEventsListener {
            override fun onCustomData(data: JSONObject?) {
                // Each received data object becomes one list entry, null included, so an unparsed
                // message would still show up in the comparison.
                events.add(dispatcher.parseCustomEvent(data!!))
            }
        })

        dispatcher.setSpeaker(conversation!!, true)
        dispatcher.setSpeaker(conversation!!, false)

        // Equality with this two-item list means exactly two events arrived, true before false,
        // matching the order of the setSpeaker calls.
        assertEquals(listOf(CallEvent.SpeakerChangedEvent(true), CallEvent.SpeakerChangedEvent(false)), events)
    }

    @Test
    fun otherCustomDataIsNoEvent() {
        // Neither of these two JSON shapes is read as an event: one with a LOCAL_ACTION key, one
        // with an action key.
        assertNull(dispatcher.parseCustomEvent(JSONObject().put("LOCAL_ACTION", "MUTE_ON")))
        assertNull(dispatcher.parseCustomEvent(JSONObject().put("action", "SPEAKER_ON")))
    }
}
