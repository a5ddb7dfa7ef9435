package unnamed

/**
 * A chat message's attachment options (comment, image, sticker) as the messages of contact
 * requests and encounters carry them: the tree's [ru.lorrevio.client.model.api.v5.chat.MessageOptions].
 */
typealias MessageOptions = ru.lorrevio.client.model.api.v5.chat.MessageOptions
