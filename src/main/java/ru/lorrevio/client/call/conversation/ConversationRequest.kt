/*
 * Describes which call to start: an outgoing one by opponent id, or an incoming one by
 * conversation id and opponent id. ConversationCreator.start branches on the two subtypes. The
 * hand-written equals, hashCode and toString give both subtypes value semantics.
 */
package ru.lorrevio.client.call.conversation

sealed interface ConversationRequest {
    class OutgoingRequest(val opponentId: Long): ConversationRequest {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OutgoingRequest) return false

            return opponentId == other.opponentId
        }

        override fun hashCode(): Int {
            return opponentId.hashCode()
        }
        override fun toString(): String {
            return "Outgoing(opponentId=$opponentId)"
        }
    }

    class IncomingRequest(
        val conversationId: String,
        val opponentId: Long
    ): ConversationRequest {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncomingRequest) return false

            if (conversationId != other.conversationId) return false
            if (opponentId != other.opponentId) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two fields as the conversationId hash times 31 plus the opponentId
            // hash. Requests equal in both fields therefore always hash alike.
            return conversationId.hashCode() * 31 + opponentId.hashCode()
        }
        override fun toString(): String {
            return "Incoming(conversationId=$conversationId, opponentId=$opponentId)"
        }
    }
}
