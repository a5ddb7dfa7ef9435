package unnamed

/**
 * The super like showcase's payload type (SuperLikeShowcaseViewModel's sale view model): the super
 * like order's payload.
 */
typealias SuperLikeSaleParams = SuperLikePayload
