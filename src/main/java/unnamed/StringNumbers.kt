package unnamed

/**
 * Returns `true` if this string is a valid representation of a floating-point number.
 */
fun String.isFloatingPointLiteral(): Boolean {
    fun Char.isDigit(): Boolean = this in '0'..'9' // prohibit non-ASCII digits

    // Only A to Z are changed, so the result never depends on locale.
    fun Char.lowercaseIfAscii(): Char = if (this in 'A'..'Z') this + ('a' - 'A') else this

    fun Char.isHexDigit(): Boolean = isDigit() || lowercaseIfAscii() in 'a'..'f'

    var index = 0
    var endIndex = length - 1
    // trim control and space characters from the start and end of a string
    while (index <= endIndex && this[index] <= ' ') index++
    if (index > endIndex) return false
    // Stops above index, so the first non-blank character always remains.
    while (endIndex > index && this[endIndex] <= ' ') endIndex--

    // skip optional sign
    if (this[index] == '+' || this[index] == '-') index++
    if (index > endIndex) return false
    var isHex = false
    // optional leading zero
    if (this[index] == '0') {
        // "0" or "-0" alone is valid.
        if (index + 1 > endIndex) return true
        // hex float
        if (this[index + 1].lowercaseIfAscii() == 'x') {
            index += 2
            // integer part
            var localEndIndex = index
            while (localEndIndex <= endIndex && this[localEndIndex].isHexDigit()) localEndIndex++
            val hasHexDigits = index != localEndIndex
            if (localEndIndex <= endIndex) {
                var hasFractionDigits = false
                if (this[localEndIndex] == '.') {
                    localEndIndex++
                    // fraction part
                    var fractionEndIndex = localEndIndex
                    while (fractionEndIndex <= endIndex && this[fractionEndIndex].isHexDigit()) fractionEndIndex++
                    hasFractionDigits = localEndIndex != fractionEndIndex
                    localEndIndex = fractionEndIndex
                }
                // "0x." with no digits on either side is invalid.
                index = if (hasHexDigits || hasFractionDigits) localEndIndex else -1
            } else {
                index = -1
            }
            // a hex float requires a binary exponent
            if (index == -1 || index > endIndex) return false
            isHex = true
        }
    }
    if (!isHex) {
        // integer part
        var localEndIndex = index
        while (localEndIndex <= endIndex && this[localEndIndex].isDigit()) localEndIndex++
        val hasIntegerDigits = index != localEndIndex
        if (localEndIndex > endIndex) {
            index = localEndIndex
        } else {
            var hasFractionDigits = false
            if (this[localEndIndex] == '.') {
                localEndIndex++
                // fraction part
                index = localEndIndex
                while (index <= endIndex && this[index].isDigit()) index++
                hasFractionDigits = localEndIndex != index
            } else {
                index = localEndIndex
            }
            // one of integerPart or fractionPart required
            if (!hasIntegerDigits && !hasFractionDigits) {
                // NaN or Infinity
                val sub: String? = when {
                    // NaN needs exactly 3 characters left, Infinity exactly 8.
                    endIndex == index + 2 -> "NaN"
                    endIndex == index + 7 -> "Infinity"
                    else -> null
                }
                // The match must start at index, and the length is fixed above, so the rest must
                // be exactly the word, case-sensitive. "-Infinity" passes and "nan" fails.
                index = if (sub == null || this.indexOf(sub, startIndex = index, ignoreCase = false) != index) -1 else endIndex + 1
            }
        }
        if (index == -1) return false
        // successfully finished if we reached the end of string
        if (index > endIndex) return true
    }
    // exponent part: e/E for decimal numbers, p/P for hex floats
    val firstCh = this[index].lowercaseIfAscii()
    var exponentIndex = index + 1
    // Anything but an exponent marker may only be a lone trailing f or d, e.g. "1.5f"; hex floats
    // must have p here.
    if (firstCh != (if (isHex) 'p' else 'e')) {
        // double and float suffixes
        return !isHex && (firstCh == 'f' || firstCh == 'd') && exponentIndex > endIndex
    }
    // "1e" with nothing after it is invalid.
    if (exponentIndex > endIndex) return false
    // skip optional sign if present
    if (this[exponentIndex] == '+' || this[exponentIndex] == '-') {
        exponentIndex = index + 2
        if (exponentIndex > endIndex) return false
    }
    // exponent digits
    val exponentDigitsStart = exponentIndex
    while (exponentIndex <= endIndex && this[exponentIndex].isDigit()) exponentIndex++
    if (exponentIndex == exponentDigitsStart) return false
    if (exponentIndex > endIndex) return true
    // a single trailing double or float suffix
    if (exponentIndex == endIndex) {
        // One suffix may follow the exponent digits, e.g. "1e5f".
        val lastCh = this[exponentIndex].lowercaseIfAscii()
        return lastCh == 'f' || lastCh == 'd'
    }
    return false
}

/**
 * Parses the string as a [Double] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
fun String.toDoubleOrNull(): Double? {
    return try {
        // Most malformed strings are rejected here without throwing.
        if (isFloatingPointLiteral())
            toDouble()
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [Float] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
fun String.toFloatOrNull(): Float? {
    return try {
        if (isFloatingPointLiteral())
            toFloat()
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}
