package unnamed

/** The settings requests' name for the callback that reports only success or an error: [PushCallback]. */
typealias ProcessCallback = PushCallback
