package unnamed

/**
 * A message's attachment as the chat stores and shows it.
 */
interface MediaItem : MessageAttachment
