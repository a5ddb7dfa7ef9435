/*
 * Data about whom a horoscope is ordered for: name, email, birth date (which may be null), age,
 * gender, photo, sign, and whether the user is known.
 */
package ru.lorrevio.client.model.api

import java.util.Date

/**
 * Whom a horoscope is ordered for.
 */
interface IHoroscopeRecipient {
    val name: String
    val email: String
    val birthDate: Date?
    val age: Int
    val gender: String
    val isMale: Boolean
    val photoUrl: String
    val sign: IHoroscopeSign
    val isKnownUser: Boolean
}
