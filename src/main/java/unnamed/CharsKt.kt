package unnamed

import java.util.Locale
import kotlin.ranges.IntRange

/**
 * Also accepts Unicode space characters such as no-break space, which isWhitespace rejects.
 */
fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

public fun Char.uppercase(locale: Locale): String = this.toString().uppercase(locale)

fun Char.titlecaseImpl(locale: Locale): String {
    val up = uppercase(locale)
    // A character that uppercases to several characters keeps its first one and lowercases the
    // rest, for example 'ß' gives "SS" and then "Ss".
    return if (up.length > 1) {
        if (this == '\u0149') {
            // keep the uppercase form as is
            up
        } else {
            // keep the first char, lowercase the rest
            up[0] + up.substring(1).lowercase(Locale.ROOT)
        }
    } else {
        // the locale uppercase matches the root uppercase
        if (up == this.toString().uppercase(Locale.ROOT)) {
            // return the titlecase variant of the character
            Character.toTitleCase(this).toString()
        } else {
            up
        }
    }
}

/**
 * Checks if a given radix number is valid, which is if it's in range `2..36`, and throws an exception if it's not.
 * @return The checked [radix] value.
 */
internal fun checkRadix(radix: Int): Int {
    return when {
        // 36 is the ten digits plus the 26 letters a to z.
        radix in 2..36 -> radix
        else -> throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
    }
}

/**
 * Returns numeric value of [char] in the [radix], or -1 if it is not a valid digit in the [radix].
 */
fun digitOf(char: Char, radix: Int): Int = Character.digit(char, radix)
