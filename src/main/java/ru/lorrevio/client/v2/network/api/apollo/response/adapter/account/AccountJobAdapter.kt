/*
 * Copies the employer and job title from an AccountJobQuery result and marks each one as rejected
 * only when its moderation status is REJECTED; any other status, including none, gives false.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus
import ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus
import ru.lorrevio.client.model.api.graphql.account.IAccountJob

import unnamed.AccountJobQuery

class AccountJobAdapter(data: AccountJobQuery.Data) : IAccountJob {
    override val employer = data.my.dating.employer
    override val employerRejected = data.my.moderation.employer == MyEmployerModerationStatus.REJECTED
    override val jobTitle = data.my.dating.jobTitle
    override val jobTitleRejected = data.my.moderation.jobTitle == MyJobTitleModerationStatus.REJECTED
}
