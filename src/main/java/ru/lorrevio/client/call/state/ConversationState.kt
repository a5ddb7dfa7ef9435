/*
 * Call states, from initial setup and errors to mic and speaker toggles.
 */
package ru.lorrevio.client.call.state

enum class ConversationState {
    INITIAL_STATE,
    ERROR,

    PREPARED,
    CONNECTED,
    DESTROYED,
    DISCONNECTED,
    MIC_MUTE_ON,
    MIC_MUTE_OFF,
    SPEAKER_ON,
    SPEAKER_OFF;
}
