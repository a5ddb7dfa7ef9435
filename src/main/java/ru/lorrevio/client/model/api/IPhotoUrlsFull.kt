package ru.lorrevio.client.model.api

/**
 * Every size of one profile photo, with its owner; photo is the address to show by default.
 */
interface IPhotoUrlsFull : IPhotoUrls {
    val anketaId: Long
    val squareLarge: String
    val huge: String
    val xHuge: String?
    val photo: String
}
