package unnamed

/**
 * The error information the callbacks receive, under the name the `unnamed` callbacks give it:
 * whether the error can be resolved, whether its type is locked, and the id of the notice it
 * came with (see the v2 class, which holds all three).
 */
typealias ProcessErrorInfo = ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
