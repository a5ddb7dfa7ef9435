/*
 * Special-point balance, plus a flag saying whether the points are available.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountSpecialPoints {
    val points: Int
    val isAvailable: Boolean
}
