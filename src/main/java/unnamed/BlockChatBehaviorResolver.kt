package unnamed

import ru.lorrevio.client.v3.ui.chat.ab.BlockChatBehaviorSelector

/**
 * Picks the chat's behaviour for its block type, under the name ChatMessageListInteractor uses:
 * [BlockChatBehaviorSelector].
 */
typealias BlockChatBehaviorResolver = BlockChatBehaviorSelector
