/*
 * Maps numbers to Boolean: 0 becomes false, 1 becomes true, and any other value becomes null.
 */
package unnamed

fun Double.doubleToBoolean(): Boolean? =
    if (this == 0.0) false
    else if (this == 1.0) true
    else null

fun Int.intToBoolean(): Boolean? = when (this) {
    0 -> false   // when 的语句会返回最后表达式（或分支）的值
    1 -> true
    else -> null
}

fun Number.numberToBoolean(): Boolean? {
    // Only Double is compared exactly; other types are truncated by toInt first, so 1.5f gives
    // true while 1.5 gives null.
    return if (this is Double) this.doubleToBoolean()
    else this.toInt().intToBoolean()
}
