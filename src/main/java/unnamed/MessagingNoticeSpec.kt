package unnamed

/**
 * A new chat message's notice (sender name, online, photo-verified, location, message, photo):
 * the tree's [ru.lorrevio.client.v3.ui.widget.notice.model.ChatMessageNotice].
 */
typealias MessagingNoticeSpec = ru.lorrevio.client.v3.ui.widget.notice.model.ChatMessageNotice
