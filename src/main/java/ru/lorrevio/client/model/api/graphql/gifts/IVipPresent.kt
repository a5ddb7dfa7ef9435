package ru.lorrevio.client.model.api.graphql.gifts

/**
 * All members are read-only and non-null.
 */
interface IVipPresent {
    val days: Int
    val hidden: Boolean
    val profile: IVipPresentProfile
}
