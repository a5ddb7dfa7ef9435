package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to saving the looked-for age range (saved, or onError): the v2
 * [Callbacks.ApiSuccessCallback]. ProfileDataController.requestRange takes it under the name
 * ValueCallback (absent), the same two answers.
 */
typealias RangeCallback = Callbacks.ApiSuccessCallback
