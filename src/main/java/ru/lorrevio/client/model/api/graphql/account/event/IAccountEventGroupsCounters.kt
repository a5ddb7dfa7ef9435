package ru.lorrevio.client.model.api.graphql.account.event

/**
 * The account's event counts: all of them and each group (visits, likes, favourites).
 */
interface IAccountEventGroupsCounters {
    val all: Int
    val visits: Int
    val likes: Int
    val favourites: Int
}
