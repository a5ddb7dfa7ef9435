package unnamed

/**
 * The notice repository under the name its screens and deep links use: the one the tree
 * implements is [UniNoticeRepository] (repository_module/notice/UniNoticeRepositoryImpl).
 */
typealias NoticeRepository = UniNoticeRepository
