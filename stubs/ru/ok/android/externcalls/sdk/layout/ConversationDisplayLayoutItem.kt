// Stand-in for the calls SDK's layout item (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.layout

import ru.ok.android.webrtc.layout.VideoDisplayLayout

data class ConversationDisplayLayoutItem(
    val key: ConversationVideoTrackParticipantKey,
    val layout: VideoDisplayLayout,
)
