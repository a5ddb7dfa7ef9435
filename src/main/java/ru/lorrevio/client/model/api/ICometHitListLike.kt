/*
 * Exposes the single user id that a like of this kind carries.
 */
package ru.lorrevio.client.model.api

interface ICometHitListLike {

    val userId: Long

}
