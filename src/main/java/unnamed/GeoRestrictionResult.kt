/*
 * Result of a geo-restriction check: either a blocking resolution or NONE.
 */
package unnamed

import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor

sealed class GeoRestrictionResult {

    data class Blocking(
        val resolution: GeoRestrictionsCheckInteractor.Resolution
    ) : GeoRestrictionResult()

    data object NONE : GeoRestrictionResult()
}
