// Stand-in for the calls SDK's conversation participant (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk

import ru.ok.android.externcalls.sdk.id.ParticipantId

class ConversationParticipant(val externalId: ParticipantId) {
    var isConnected: Boolean = false
    var isCallAccepted: Boolean = false
    var isAudioEnabled: Boolean = true
    var isVideoEnabled: Boolean = false
}
