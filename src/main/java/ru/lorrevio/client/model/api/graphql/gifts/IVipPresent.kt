package ru.lorrevio.client.model.api.graphql.gifts

/**
 * All members are read-only; profile is null when the present has no presenter to show.
 */
interface IVipPresent {
    val days: Int
    val hidden: Boolean
    val profile: IVipPresentProfile?
}
