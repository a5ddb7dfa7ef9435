/*
 * Implements IAccountVipBalance over a QueryDataVersion holder, declaring the user id, name, VIP
 * flag, optional age and balance that the interface requires.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.IAccountVipBalance

import unnamed.QueryDataVersion

// Construction and every accessor throw.
class AccountVipBalanceAdapter(private var data: QueryDataVersion): IAccountVipBalance {

    init {
        throw NullPointerException()
    }

    override val userId: Long
        get() = throw NullPointerException()
    override val name: String
        get() = throw NullPointerException()
    override val vip: Boolean
        get() = throw NullPointerException()
    /**
     * Age is the only nullable member, so callers must handle its absence.
     */
    override val age: Int?
        get() = throw NullPointerException()
    override val balance: Double
        get() = throw NullPointerException()

}
