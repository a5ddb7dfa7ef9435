/*
 * Exposes a Teamo anketaId and token as read-only properties.
 */
package ru.lorrevio.client.feature.teamo.data.remote.dto

interface ITeamoTokenDto {
    val anketaId: Long
    val token: String
}
