package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.api.ql.type.ZodiacSign

/**
 * Maps a profile's zodiac sign (the raw value of the API's ZodiacSign) to the sign's name.
 */
object ZodiacResolver {

    /** The sign's name string; 0 for a sign the app does not know, which the profile skips. */
    fun mapToStringResource(sign: String): Int = when (ZodiacSign.safeValueOf(sign)) {
        ZodiacSign.oven -> R.string.zodiac_oven
        ZodiacSign.telez -> R.string.zodiac_telez
        ZodiacSign.bliznezi -> R.string.zodiac_bliznezi
        ZodiacSign.rak -> R.string.zodiac_rak
        ZodiacSign.lev -> R.string.zodiac_lev
        ZodiacSign.deva -> R.string.zodiac_deva
        ZodiacSign.vesi -> R.string.zodiac_vesi
        ZodiacSign.skorpion -> R.string.zodiac_skorpion
        ZodiacSign.strelez -> R.string.zodiac_strelez
        ZodiacSign.kozerog -> R.string.zodiac_kozerog
        ZodiacSign.vodoley -> R.string.zodiac_vodoley
        ZodiacSign.ribi -> R.string.zodiac_ribi
        ZodiacSign.UNKNOWN__ -> 0
    }
}
