/*
 * Successful location update outcome carrying the Location, with type code 1.
 */
package ru.lorrevio.client.service.location

import android.location.Location

data class LocationUpdateSucceed(val location: Location) : LocationUpdateResult(1)
