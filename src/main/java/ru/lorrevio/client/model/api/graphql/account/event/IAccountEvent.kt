package ru.lorrevio.client.model.api.graphql.account.event

import ru.lorrevio.client.model.HitType

/**
 * One visit, like or favourite in the account's events list.
 */
interface IAccountEvent {
    val profile: IAccountEventProfile
    val cameFrom: String
    val dateVerbous: String
    val hitTimestamp: Long
    val hitType: HitType
    val hitTypeString: String
    val isIncognito: Boolean
    val isInvisible: Boolean
    val isNew: Boolean
    val time: String
}
