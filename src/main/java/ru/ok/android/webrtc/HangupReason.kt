package ru.ok.android.webrtc

/**
 * Why a call was hung up, sent to the calls server with the hangup.
 */
enum class HangupReason {
    REJECTED,
    BUSY,
    HANGUP,
}
