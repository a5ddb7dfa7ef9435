/*
 * Encodes and decodes the speaker on/off custom message exchanged through a Conversation.
 * setSpeaker sends a JSON object whose LOCAL_ACTION key holds SPEAKER_ON or SPEAKER_OFF.
 * parseCustomEvent maps such an object back to a SpeakerChangedEvent.
 */
package ru.lorrevio.client.call.event

import org.json.JSONObject
import ru.ok.android.externcalls.sdk.Conversation

class CustomEventDispatcher {
    /**
     * For {"LOCAL_ACTION":"SPEAKER_OFF"} the result is SpeakerChangedEvent(false). A missing key,
     * or any value other than the two action strings, gives null.
     */
    fun parseCustomEvent(data: JSONObject): CallEvent? {
        return when {
            data.has(LOCAL_ACTION) -> {
                when (val action = data[LOCAL_ACTION]) {
                    LocalActions.SPEAKER_ON,
                    LocalActions.SPEAKER_OFF -> {
                        CallEvent.SpeakerChangedEvent(action == LocalActions.SPEAKER_ON)
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    fun setSpeaker(conversation: Conversation, isSpeakerEnabled: Boolean) {
        val eventName = if (isSpeakerEnabled) {
            LocalActions.SPEAKER_ON
        } else {
            LocalActions.SPEAKER_OFF
        }
        val data = JSONObject().put(LOCAL_ACTION, eventName)
        // The data is addressed to conversation.me, using the same key and values that
        // parseCustomEvent reads.
        conversation.sendData(conversation.me, data)
    }

    companion object {
        private const val LOCAL_ACTION = "LOCAL_ACTION"
        private object LocalActions {
            const val SPEAKER_ON = "SPEAKER_ON"
            const val SPEAKER_OFF = "SPEAKER_OFF"
        }
    }
}
