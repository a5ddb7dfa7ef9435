/*
 * Navigation argument type for nullable long arrays kept in a Bundle. A missing key or a null
 * value reads as null, and writing null removes the key. String values parse one element at a
 * time, and parseOrPrevious appends each parsed value to the array built so far.
 */
package unnamed

import android.os.Bundle

internal class LongArrayNavType : NullableAdapter2<LongArray?>(isNullableAllowed = true) {
    override val name: String
        get() = "long[]"

    override val defaultValue: LongArray
        get() = longArrayOf()

    override operator fun get(bundle: Bundle, key: String): LongArray? =
        BundleReader(bundle).run {
            if (contains(key) && !isNull(key)) {
                longArray(key)
            } else {
                null
            }
        }

    override fun parseValue(value: String): LongArray = longArrayOf(NavType.LongType.parseValue(value))

    /**
     * Appends rather than replaces, so repeated values grow the array. A previous value of [1, 2]
     * with "3" gives [1, 2, 3], and with no previous value the result is [3].
     */
    override fun parseOrPrevious(value: String, previousValue: LongArray?): LongArray =
        previousValue?.plus(parseValue(value)) ?: parseValue(value)

    override fun putInBundle(bundle: Bundle, key: String, value: LongArray?) =
        BundleWriter(bundle).run {
            if (value != null) {
                putLongArray(key, value)
            } else {
                remove(key)
            }
        }

    /**
     * Each element becomes its decimal string, and a null array gives an empty list.
     */
    override fun toKeys(value: LongArray?): List<String> =
        value?.toList()?.map { it.toString() } ?: emptyList()

    /**
     * Compares contents, not identity. Converting to typed arrays lets two nulls compare equal,
     * while a null against a non-null array compares unequal.
     */
    override fun valueEquals(value: LongArray?, other: LongArray?): Boolean =
        value?.toTypedArray().contentDeepEquals(other?.toTypedArray())
}
