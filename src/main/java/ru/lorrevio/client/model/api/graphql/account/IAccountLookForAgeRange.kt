package ru.lorrevio.client.model.api.graphql.account

/**
 * The age range the user looks for, and the widest range allowed.
 */
interface IAccountLookForAgeRange {
    val lookForAgeFrom: Int
    val lookForAgeTo: Int
    val lookForAgeRangeMaxLength: Int
}
