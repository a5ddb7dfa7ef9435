package unnamed

/** A failed request's error as the controller callbacks' onError gives it: the tree's ProcessErrorInfo. */
typealias RequestError = ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
