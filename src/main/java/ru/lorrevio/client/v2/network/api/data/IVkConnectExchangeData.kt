/*
 * Contract holding a token and a user id, both as strings.
 */
package ru.lorrevio.client.v2.network.api.data

interface IVkConnectExchangeData {
    val token: String
    val userId: String
}
