// Stand-in for the calls SDK's call end reason (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.events.end

import ru.ok.android.webrtc.HangupReason

data class ConversationEndInfo(val reason: HangupReason?)
