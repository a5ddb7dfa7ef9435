/*
 * Encounter preferences: a location with its name, an age range, a gender string, an optional
 * height range that reuses AgeRange, and the isNearMe flag, over IApiData.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.v6.Location
import ru.lorrevio.client.model.api.v6.LocationName

/**
 * The data that EncountersPrefsResponse carries.
 */
interface IEncountersPrefs : IApiData {
    val location: Location

    val locationName: LocationName

    val ageRange: AgeRange

    val gender: String

    val heightRange: AgeRange?

    fun isNearMe(): Boolean
}
