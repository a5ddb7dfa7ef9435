package unnamed

/**
 * Two-digit form of a clock field: "5" becomes "05"; longer text stays as it is.
 */
fun String.padToTwoDigits(): String = padStart(2, '0')
