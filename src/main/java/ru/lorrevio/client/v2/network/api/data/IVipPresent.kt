/*
 * Contract for a VIP present entry with bot and vip flags, description and profile.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.v6.Profile

interface IVipPresent {
    val bot: Boolean
    val description: String
    val vip: Boolean
    val profile: Profile
}
