/*
 * Lists the events a call session publishes. Singletons cover destruction, errors, call acceptance
 * and media connect or disconnect, and two value events each carry one flag.
 * ConversationEventsObserver builds these from conversation callbacks and custom data and emits
 * them on its events flow. The value events compare by their flag, so two separate
 * SpeakerChangedEvent(true) instances are equal.
 */
package ru.lorrevio.client.call.event

sealed class CallEvent {
    /**
     * Each object is a single instance. Its fixed hashCode stays consistent with equality,
     * and the short toString keeps the "Destroyed", "Error", etc. names in logs.
     */
    object DestroyedEvent: CallEvent() {
        override fun hashCode(): Int {
            return 246587104
        }

        override fun toString(): String {
            return "Destroyed"
        }
    }

    object ErrorEvent: CallEvent() {
        override fun hashCode(): Int {
            return 1980061263
        }

        override fun toString(): String {
            return "Error"
        }
    }

    object CallAcceptedEvent: CallEvent() {
        override fun hashCode(): Int {
            return 913616382
        }

        override fun toString(): String {
            return "CallAccepted"
        }
    }

    object ConnectedEvent: CallEvent() {
        override fun hashCode(): Int {
            return 1975581648
        }

        override fun toString(): String {
            return "Connected"
        }
    }

    object DisconnectedEvent: CallEvent() {
        override fun hashCode(): Int {
            return 1610619924
        }

        override fun toString(): String {
            return "Disconnected"
        }
    }

    /**
     * isOn is true for speaker on. CustomEventDispatcher builds this event from the SPEAKER_ON or
     * SPEAKER_OFF action.
     */
    class SpeakerChangedEvent(val isOn: Boolean): CallEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpeakerChangedEvent) return false

            if (isOn != other.isOn) return false

            return true
        }

        override fun hashCode(): Int {
            return isOn.hashCode()
        }
        override fun toString(): String {
            return "SpeakerChanged(isOn=$isOn)"
        }
    }

    /**
     * ConversationHolder emits this through the observer when a conversation is attached.
     */
    class PreparedEvent(val isCaller: Boolean): CallEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreparedEvent) return false

            if (isCaller != other.isCaller) return false

            return true
        }

        override fun hashCode(): Int {
            return isCaller.hashCode()
        }

        override fun toString(): String {
            return "Prepared(isCaller=$isCaller)"
        }
    }
}
