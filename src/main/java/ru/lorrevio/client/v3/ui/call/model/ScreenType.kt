package ru.lorrevio.client.v3.ui.call.model

/**
 * The call screen's stages.
 */
enum class ScreenType {
    OUTGOING_CALL,
    INCOMING_CALL,
    ANSWER_CALL,
    CONNECTED
}
