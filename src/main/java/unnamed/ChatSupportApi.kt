package unnamed

/**
 * The support chat's messages API ([ru.lorrevio.client.v3.domain.controller.ChatSupportController]):
 * the chat calls of [ChatMessagesApi], answered by the support endpoints.
 */
interface ChatSupportApi : ChatMessagesApi
