// Stand-in for the calls SDK's hangup parameters (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.webrtc.hangup

import ru.ok.android.webrtc.HangupReason

data class HangupParameters(val reason: HangupReason, val isFromServer: Boolean)
