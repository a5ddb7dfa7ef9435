package unnamed

/**
 * Two-digit form of a clock field, as StringPadding's addZeroToFront makes it: "5" becomes "05".
 */
fun String.padToTwoDigits(): String = addZeroToFront()
