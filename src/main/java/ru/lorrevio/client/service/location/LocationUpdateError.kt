package ru.lorrevio.client.service.location

/**
 * Why a location update failed. AppSettingsGateway stores the ordinal, so new values go last.
 */
enum class LocationUpdateError {
    LOCATION_IS_NULL
}
