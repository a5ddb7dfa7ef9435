/*
 * Holds the linked account's avatar, phone and url, and any of them may be null.
 */
package ru.lorrevio.client.v2.network.api.data.verification

interface IVkConnectVerificationProfile {
    val avatar: String?
    val phone: String?
    val url: String?
}
