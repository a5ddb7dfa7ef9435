package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The callback of placing a make-top order (ServiceSalesController calls onSuccess or onError):
 * the tree's [Callbacks.ApiSuccessCallback].
 */
typealias MakeTopPlaceCallback = Callbacks.ApiSuccessCallback
