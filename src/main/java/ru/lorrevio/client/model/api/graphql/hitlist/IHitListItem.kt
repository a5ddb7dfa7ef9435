package ru.lorrevio.client.model.api.graphql.hitlist

import ru.lorrevio.client.model.HitType

/**
 * One visit or like in the account's hit list.
 */
interface IHitListItem {
    val hitTimestamp: Long
    val hitType: HitType
    val cameFrom: String?
    val time: String?
    val dateVerbous: String?
    val hitTypeString: String
    val isNewHit: Boolean
    val user: IHitListProfile
}
