package ru.lorrevio.client.model.api

/**
 * Where the face is on a photo, in percent of its width and height.
 */
interface IRelativeFaceCenter {
    val xPercentage: Int
    val yPercentage: Int
}
