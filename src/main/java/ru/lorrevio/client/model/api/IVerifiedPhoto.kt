package ru.lorrevio.client.model.api

/**
 * A photo that may carry the verification mark.
 */
interface IVerifiedPhoto {
    val isVerified: Boolean
}
