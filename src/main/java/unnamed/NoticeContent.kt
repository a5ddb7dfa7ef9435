package unnamed

/**
 * A message notice's content (title, description, image) that NoticeInteractor shows: the tree's
 * [ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice].
 */
typealias NoticeContent = ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice
