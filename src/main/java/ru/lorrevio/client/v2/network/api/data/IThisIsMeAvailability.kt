package ru.lorrevio.client.v2.network.api.data

/**
 * The data that ThisIsMeAvailabilityResponse carries.
 */
interface IThisIsMeAvailability : IApiData {
    val isAvailable: Boolean
}
