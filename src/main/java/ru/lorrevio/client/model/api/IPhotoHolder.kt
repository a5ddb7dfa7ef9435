/*
 * Exposes one optional IPhoto, which is null when no photo is attached.
 */
package ru.lorrevio.client.model.api

interface IPhotoHolder {

    val photo: IPhoto?

}
