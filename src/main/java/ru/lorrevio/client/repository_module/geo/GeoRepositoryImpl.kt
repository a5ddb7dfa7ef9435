package ru.lorrevio.client.repository_module.geo

import ru.lorrevio.client.v2.network.api.data.ILocationAutocompleteResponse
import ru.lorrevio.client.v2.network.api.data.location.ISuggestions
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateToCoordsRequest

import unnamed.DataResult
import unnamed.EmptyResult
import unnamed.toDataResult
import unnamed.toEmptyResult

/**
 * Thin wrapper over Api6 geo calls. Each method turns the raw API response into a DataResult.
 */
class GeoRepositoryImpl(
    private val api6: Api6,
) {
    suspend fun searchLocations(query: String, limit: Int): DataResult<ILocationAutocompleteResponse> {
        return toDataResult(api6.getLocationAutocomplete(query, limit), true)
    }

    suspend fun suggestedLocations(locationId: String): DataResult<ISuggestions> {
        return toDataResult(api6.getLocationSuggestions(locationId))
    }

    /**
     * Relocation only reports success or failure, so toEmptyResult drops the response body.
     */
    suspend fun relocateTo(cityId: Int): DataResult<EmptyResult> {
        val request = GeoRelocateRequest(cityId)
        return toEmptyResult(api6.geoRelocate(request))
    }

    suspend fun relocateToCoords(latitude: Double, longitude: Double): DataResult<EmptyResult> {
        val request = GeoRelocateToCoordsRequest(latitude, longitude)
        return toEmptyResult(api6.geoRelocateToCoords(request))
    }
}
