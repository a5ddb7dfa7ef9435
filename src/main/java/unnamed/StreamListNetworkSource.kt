package unnamed

/**
 * The stream list's requests as its repository takes them: the streams' page, the filter settings'
 * save and load. It is the controllers' [StreamInteractor] (v3 StreamController).
 */
typealias StreamListNetworkSource = StreamInteractor

/** Told the stream list's filter settings as the server keeps them (StreamInteractor's load). */
typealias StreamListListener = StreamListSettingsLoadCallback
