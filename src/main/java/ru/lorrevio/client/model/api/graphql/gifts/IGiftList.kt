package ru.lorrevio.client.model.api.graphql.gifts

/**
 * A page of the user's received gifts, with the VIP present, the total count and the cursor of
 * the next page.
 */
interface IGiftList {
    val gifts: List<IGift>
    val present: IVipPresent?
    val hasNextPage: Boolean
    val lastCursor: String?
    val total: Int
}
