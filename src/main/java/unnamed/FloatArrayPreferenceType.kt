/*
 * Reads, writes, parses and compares nullable float arrays kept in a Bundle under a string key,
 * and writing null removes the key.
 */
package unnamed

import android.os.Bundle

internal class FloatArrayPreferenceType : NullableAdapter2<FloatArray?>(true) {
    override val name: String = "float[]"
    override val defaultValue: FloatArray
        get() = floatArrayOf()

    override fun get(bundle: Bundle, key: String): FloatArray? {
        val source = BundleReader.wrap(bundle)
        // Returns null both when the key is absent and when it holds an explicit null.
        return if (BundleReader.contains(source, key) && !BundleReader.isNull(source, key)) {
            BundleReader.getFloatArray(source, key)
        } else {
            null
        }
    }

    /**
     * One string gives a one-element array, e.g. "2.5" gives [2.5].
     */
    override fun parseValue(value: String): FloatArray = floatArrayOf(NavType.FloatType.parseValue(value))

    /**
     * Repeated values accumulate: appending "3" to [1.0] gives [1.0, 3.0], and with no previous
     * array a new one is started.
     */
    override fun parseAndAppend(value: String, previousValue: FloatArray?): FloatArray  =
        previousValue?.plus(parseValue(value)) ?: parseValue(value)

    override fun writeValue(bundle: Bundle, key: String, value: FloatArray?) {
        val target = BundleWriter.wrap(bundle)
        if (value != null) {
            BundleWriter.putFloatArray(target, key, value)
        } else {
            BundleWriter.remove(target, key)
        }
    }

    override fun formatValue(value: FloatArray?): List<String> = value?.toList()?.map { it.toString() } ?: emptyList()

    /**
     * Compares element by element through boxed arrays, so two nulls are equal and null never
     * equals an array.
     */
    override fun valuesEqual(value: FloatArray?, other: FloatArray?): Boolean =
        value?.toTypedArray().contentDeepEquals(other?.toTypedArray())
}
