/*
 * Picks how the chat screen reacts to a blocked conversation. The A/B test id selects a mapping,
 * and the block type selects the behavior within it. Any unknown test id, and any block type that
 * a mapping does not list, falls back to STOP_CHAT_AFTER_TAP.
 */
package ru.lorrevio.client.v3.ui.chat.ab

import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.BlockType.*

class BlockChatBehaviorSelector {
    // These are the A/B test ids that select accepts. Any other string goes to the final else.
    companion object {
        const val AB_STOP_CHAT_AFTER_TAP = "stopchat-after-tap"
        const val AB_STOP_CHAT_AFTER_SENDING = "stopchat-after-sending"
        const val AB_VIP_AFTER_SENDING = "vip-after-sending"
        const val AB_VIP_INSTEAD_OPENING = "vip-instead-opening"
        const val AB_STOP_CHAT_INSTEAD_OPENING = "stopchat-instead-opening"
    }

    // Without a test id, the vip-instead-opening mapping applies; e.g. select(VIP) gives
    // VIP_AFTER_SENDING. A null blockType matches no listed constant, so it takes each inner else.
    fun select(blockType: BlockType?, abTestingId: String = AB_VIP_INSTEAD_OPENING) = when (abTestingId) {
        AB_STOP_CHAT_AFTER_TAP -> BlockChatBehavior.STOP_CHAT_AFTER_TAP

        // This is the only mapping whose else is not STOP_CHAT_AFTER_TAP. Every type except the
        // three listed, null included, gives STOP_CHAT_AFTER_SENDING.
        AB_STOP_CHAT_AFTER_SENDING -> when (blockType) {
            UNKNOWN, TICKET_RATE_REQUIRED, TICKET_OPENING_REQUIRED -> BlockChatBehavior.STOP_CHAT_AFTER_TAP
            else -> BlockChatBehavior.STOP_CHAT_AFTER_SENDING
        }

        AB_VIP_AFTER_SENDING -> when (blockType) {
            UNREAD_MESSAGES_LIMIT, VIP, GEO_VIP, PHOTO_OR_VIP, NEW_CONTACT, VIP_FOR_INDIAN, RESTRICTED_LIMIT_DENIED ->
                BlockChatBehavior.VIP_AFTER_SENDING

            NOT_IN_FILTER, LIKED_ONLY_FILTER, AGE, RESTRICTED_FINAL ->
                BlockChatBehavior.GIFT_INSTEAD_CHAT

            REAL_USER, UNAPPROVED_NAME ->
                BlockChatBehavior.STOP_CHAT_INSTEAD_CHAT

            else -> BlockChatBehavior.STOP_CHAT_AFTER_TAP
        }

        // This matches the vip-after-sending mapping except for PHOTO_VERIFICATION_REQUIRED. Here
        // it gives STOP_CHAT_INSTEAD_CHAT, while there it falls to STOP_CHAT_AFTER_TAP.
        AB_VIP_INSTEAD_OPENING -> when (blockType) {
            UNREAD_MESSAGES_LIMIT, VIP, GEO_VIP, PHOTO_OR_VIP, NEW_CONTACT, VIP_FOR_INDIAN, RESTRICTED_LIMIT_DENIED ->
                BlockChatBehavior.VIP_AFTER_SENDING

            NOT_IN_FILTER, LIKED_ONLY_FILTER, AGE, RESTRICTED_FINAL ->
                BlockChatBehavior.GIFT_INSTEAD_CHAT

            REAL_USER, UNAPPROVED_NAME, PHOTO_VERIFICATION_REQUIRED ->
                BlockChatBehavior.STOP_CHAT_INSTEAD_CHAT

            else -> BlockChatBehavior.STOP_CHAT_AFTER_TAP
        }

        // The VIP, filter and real-user groups from the other mappings all collapse into
        // STOP_CHAT_INSTEAD_CHAT here.
        AB_STOP_CHAT_INSTEAD_OPENING -> when (blockType) {
            UNREAD_MESSAGES_LIMIT, VIP, GEO_VIP, PHOTO_OR_VIP, NEW_CONTACT, VIP_FOR_INDIAN, RESTRICTED_LIMIT_DENIED,
            NOT_IN_FILTER, LIKED_ONLY_FILTER, AGE, RESTRICTED_FINAL,
            REAL_USER, UNAPPROVED_NAME ->
                BlockChatBehavior.STOP_CHAT_INSTEAD_CHAT

            else -> BlockChatBehavior.STOP_CHAT_AFTER_TAP
        }

        else -> BlockChatBehavior.STOP_CHAT_AFTER_TAP
    }
}
