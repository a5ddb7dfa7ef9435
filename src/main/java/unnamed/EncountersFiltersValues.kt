/*
 * Holds one set of encounter search filters: location, look-for choice, and age and height ranges.
 */
package unnamed

import ru.lorrevio.client.api.ql.type.LookFor

data class EncountersFiltersValues(
    val location: SearchFiltersValues.Location,
    val byCoordinates: Boolean,
    val lookFor: LookFor,
    val ageFrom: Int,
    val ageTo: Int,
    val heightFrom: Int,
    val heightTo: Int,
)
