/*
 * Maps photo moderation states to the raw status strings the server sends.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

enum class PhotoModerationStatus(val status: String) {
    NOT_STARTED("not_started"),
    MODERATION("moderation"),
    APPROVED("approved"),
    DECLINED("declined")
}
