package unnamed

/**
 * The GraphQL input type of a point: latitude (lat) and longitude (lng).
 */
data class LatLngInput(
    val lat: Double,
    val lng: Double,
)
