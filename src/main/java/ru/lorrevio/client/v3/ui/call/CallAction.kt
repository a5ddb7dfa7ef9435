package ru.lorrevio.client.v3.ui.call

/**
 * A call action that waits for a permission (microphone or camera) before it runs.
 */
enum class CallAction {
    MAKE_CALL,
    ANSWER_CALL,
    START_VIDEO
}
