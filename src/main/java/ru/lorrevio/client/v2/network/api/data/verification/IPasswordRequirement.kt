package ru.lorrevio.client.v2.network.api.data.verification

import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * Whether the server asks for the password before the change.
 */
interface IPasswordRequirement : IApiData {
    val isRequired: Boolean
}
