// Stand-in for the calls SDK's participant listener (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.events

import ru.ok.android.externcalls.sdk.ConversationParticipant

/** A conversation listener told of participant changes, with the participants mapped to T. */
interface TypedParticipantEventListener<T> : ConversationEventsListener {
    val mapper: Mapper<T>

    fun onCallParticipantsNetworkChanged(callParticipants: Collection<T>) {}
    fun onLocalMediaChanged() {}
    fun onOpponentMediaChanged() {}
    fun onParticipantsWereAdded(participants: Collection<ConversationParticipant>) {}
    fun onParticipantsWereChanged(participants: Collection<ConversationParticipant>) {}
    fun onParticipantsWereRemoved(participants: Collection<ConversationParticipant>) {}
    fun onParticipantsWereUpdated(participants: Collection<ConversationParticipant>) {}

    fun interface Mapper<T> {
        fun map(participant: ConversationParticipant): T?
    }
}
