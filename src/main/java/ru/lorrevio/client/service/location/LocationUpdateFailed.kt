/*
 * Failed location update outcome carrying its error, with type code 2.
 */
package ru.lorrevio.client.service.location

data class LocationUpdateFailed(val error: LocationUpdateError) : LocationUpdateResult(2)
