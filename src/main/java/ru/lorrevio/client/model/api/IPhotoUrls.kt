/*
 * Photo id with two optional square image urls, small and regular.
 */
package ru.lorrevio.client.model.api

interface IPhotoUrls {

    val id: Long?

    val squareSmall: String?

    val square: String?

}
