package unnamed

/** An event about the chat's messages, published through ChatMessageListInteractor's message flow. */
interface ChatMessageEvent
