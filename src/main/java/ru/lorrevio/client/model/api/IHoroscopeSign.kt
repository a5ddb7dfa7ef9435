package ru.lorrevio.client.model.api

/**
 * A zodiac sign: its code and its name.
 */
interface IHoroscopeSign {
    val code: String
    val name: String
}
