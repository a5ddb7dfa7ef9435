package ru.lorrevio.client.model.api.graphql.hitlist

/**
 * A page of the account's hit list; lastCursor asks for the page after it, hasNextPage tells
 * whether there is one, and notWatched counts the visits the user has not seen yet.
 */
interface IHitList {
    val items: List<IHitListItem>?
    val lastCursor: String?
    val hasNextPage: Boolean
    val notWatched: Int
}
