package unnamed

/** The encounters screen's name for the handler of a notice card's actions ([NoticeCard] takes a [NoticeHandler]). */
typealias NoticeActions = NoticeHandler
