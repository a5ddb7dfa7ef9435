package unnamed

import ru.lorrevio.client.v3.ui.geo.LocationQuery

/**
 * A row of the location choice: a place (or "near me") and whether it is the location already
 * chosen, which is not offered again.
 */
data class LocationItem(
    val location: LocationQuery,
    val isCurrent: Boolean
) {
    val enabled: Boolean
        get() = !isCurrent
}
