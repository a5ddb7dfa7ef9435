/*
 * Account summary: VIP flag, Double balance, optional age and name, user id.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountVipBalance {
    val vip: Boolean
    val balance: Double
    val age: Int?
    val name: String?
    val userId: Long
}
