package unnamed

/**
 * What a super like purchase is for (SuperLikeShowcaseViewModel: user, photo, source): the super
 * like order's payload.
 */
typealias SuperLikePurchaseData = SuperLikePayload
