/*
 * Singleton outcome for a location update of unknown result, code 0.
 */
package ru.lorrevio.client.service.location

object LocationUpdateResultUnknown : LocationUpdateResult(0)
