package ru.lorrevio.client.service.location

/**
 * Type codes: 0 - unknown, 1 - succeed, 2 - failed.
 */
sealed class LocationUpdateResult(val type: Int)
