package unnamed

/**
 * Whether the account has featured photos running: the repository sums the impressions target of
 * the active featured photos into [AccountEventsMetadata.featuredPhotosImpressionsTotal] (0 with
 * none active, null when the photos could not be loaded). The events list then leads its promos
 * with the featured photos one.
 */
val AccountEventsMetadata.isPromoEnabled: Boolean
    get() = (featuredPhotosImpressionsTotal ?: 0) > 0

val AccountEventsMetadataState.isPromoEnabled: Boolean
    get() = (featuredPhotosImpressionsTotal ?: 0) > 0
