package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The callback of placing a gift order (ServiceSalesController calls onSuccess or onError; the
 * gifts sale flow imports it as such): the tree's [Callbacks.ApiSuccessCallback].
 */
typealias OrderPlaceCallback = Callbacks.ApiSuccessCallback
