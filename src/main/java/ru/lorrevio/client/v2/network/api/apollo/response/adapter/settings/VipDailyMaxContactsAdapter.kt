/*
 * Wraps a query result as IVipDailyMaxContacts, reading the daily VIP contact limit eagerly at
 * construction, so toString only prints a stored value.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings

import ru.lorrevio.client.model.api.graphql.settings.IVipDailyMaxContacts

import unnamed.VipDailyMaxContactsQuery

class VipDailyMaxContactsAdapter constructor(
    private val data: VipDailyMaxContactsQuery.Data
) : IVipDailyMaxContacts {
    override fun toString(): String =
        VipDailyMaxContactsAdapter::class.simpleName + "(count=" + count + ")"

    override val count: Int = data.my.messenger.limits.vipDailyMaxContacts
}
