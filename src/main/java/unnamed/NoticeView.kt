package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView]. */
typealias NoticeView = ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView
