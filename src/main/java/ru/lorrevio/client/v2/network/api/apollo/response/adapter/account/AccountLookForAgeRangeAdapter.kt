/*
 * Copies the lower and upper bounds of the age the user looks for, plus the allowed range length,
 * from an AccountLookForAgeRangeQuery result at construction.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.IAccountLookForAgeRange

import unnamed.AccountLookForAgeRangeQuery

class AccountLookForAgeRangeAdapter(data: AccountLookForAgeRangeQuery.Data) : IAccountLookForAgeRange {
    override val lookForAgeFrom = data.my.dating.lookForAge.from
    override val lookForAgeTo = data.my.dating.lookForAge.to
    override val lookForAgeRangeMaxLength = data.my.dating.lookForAgeRangeMaxLength
}
