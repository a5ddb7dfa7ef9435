package unnamed

/**
 * What an ad view's caller hands it to follow whether the ad is shown expanded. The ad views take
 * it as given; nothing in them reads it.
 */
interface ExpandedStateController
