package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.mvp.notice.view.NoticeViewHost]. */
typealias NoticeViewHost = ru.lorrevio.client.v3.mvp.notice.view.NoticeViewHost
