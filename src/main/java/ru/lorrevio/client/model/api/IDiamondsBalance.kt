package ru.lorrevio.client.model.api

/**
 * How many diamonds the user has.
 */
interface IDiamondsBalance {
    val diamonds: Int
}
