/*
 * Holds a numeric limit value plus a period given as a length and a unit.
 */
package ru.lorrevio.client.model.api.graphql.vip

data class VipPermissionLimit(
    val value: Int,
    val periodLength: Int,
    val periodUnit: VipPermissionPeriodUnit,
)
