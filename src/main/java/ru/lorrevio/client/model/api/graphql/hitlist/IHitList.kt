package ru.lorrevio.client.model.api.graphql.hitlist

/**
 * A page of the account's hit list; lastCursor asks for the page after it.
 */
interface IHitList {
    val items: List<IHitListItem>?
    val lastCursor: String?
}
