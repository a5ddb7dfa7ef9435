package unnamed

/**
 * The callback of a request that reports only its outcome: `onSuccess()` with no data, or
 * `onError`. It is the tree's `Callbacks.ApiSuccessCallback` (same two members), under the name its
 * callers import.
 */
typealias PushCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback
