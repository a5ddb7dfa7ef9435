package unnamed

/** A notice model as NoticeInteractor shows it: the tree's [ru.lorrevio.client.v3.ui.widget.notice.model.Notice]. */
typealias NoticeSpec = ru.lorrevio.client.v3.ui.widget.notice.model.Notice
