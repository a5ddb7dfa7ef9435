package ru.lorrevio.client.model.api

/**
 * A point on a photo, such as the centre of a face, in whole pixels.
 */
interface ICoordinate {
    val x: Int

    val y: Int
}
