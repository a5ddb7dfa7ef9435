package ru.lorrevio.client.model.api.graphql.settings

/**
 * How many new contacts a VIP account may start a day.
 */
interface IVipDailyMaxContacts {
    val count: Int
}
