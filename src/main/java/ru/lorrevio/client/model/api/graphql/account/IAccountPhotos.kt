/*
 * Three optional photo slots plus a separate total photo count.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountPhotos {
    val default: IAccountPhoto?
    val more: IAccountPhoto?
    val secondary: IAccountPhoto?
    val photosCount: Int
}
