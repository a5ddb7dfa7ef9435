/*
 * Wraps four Api6 geo calls behind suspend methods that each make one request and return a
 * Result4. The two lookups, autocomplete search and suggestions for a location id, return the
 * response data. The two relocate calls, by city id or by coordinates, first wrap their arguments
 * in a request object. They then map the reply with toEmptyResult.
 */
package ru.lorrevio.client.repository_module.geo

import ru.lorrevio.client.v2.network.api.data.ILocationAutocompleteResponse
import ru.lorrevio.client.v2.network.api.data.location.ISuggestions
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateToCoordsRequest

import unnamed.DefaultInstanceHolder
import unnamed.Result4
import unnamed.toResult
import unnamed.toEmptyResult

/**
 * Thin wrapper over Api6 geo calls. Each method turns the raw API response into a Result4.
 */
class GeoRepositoryImpl(
    private val api6: Api6,
) {
    suspend fun searchLocations(query: String, limit: Int): Result4<ILocationAutocompleteResponse> {
        // Only this call passes true to toResult; the suggestions call uses the no-argument form.
        return api6.getLocationAutocomplete(query, limit).toResult(true)
    }

    suspend fun suggestedLocations(locationId: String): Result4<ISuggestions> {
        return api6.getLocationSuggestions(locationId).toResult()
    }

    suspend fun relocateTo(cityId: Int): Result4<DefaultInstanceHolder> {
        val request = GeoRelocateRequest(cityId)
        // Relocation replies go through toEmptyResult, so callers get a DefaultInstanceHolder and
        // not response data.
        return api6.geoRelocate(request).toEmptyResult()
    }

    suspend fun relocateToCoords(latitude: Double, longitude: Double): Result4<DefaultInstanceHolder> {
        val request = GeoRelocateToCoordsRequest(latitude, longitude)
        return api6.geoRelocateToCoords(request).toEmptyResult()
    }
}
