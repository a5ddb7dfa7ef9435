package ru.lorrevio.client.v2.network.api.data.verification

/**
 * confirmationUrl is non-nullable, so every implementation must supply a string.
 */
interface IExternalConfirmationUrl {

    /**
     * External confirmation service url.
     */
    val confirmationUrl: String
}
