package unnamed

/**
 * The notice and data requests' callback: the controllers that take it (NoticeController,
 * DiamondsController, ...) declare it as [ProfileCallback].
 */
typealias NoticeCallback<T> = ProfileCallback<T>
