/*
 * Handles nullable string-array navigation arguments of the type named "string[]", with an empty
 * array as the default.
 */
package unnamed

import android.os.Bundle

internal class StringArrayNavType() : NullableAdapter2<Array<String>>(true) {
    override val name: String
        get() = "string[]"
    override val defaultValue: Array<String>
        get() = arrayOf()

    /**
     * An absent key and an explicitly null key both read as null.
     */
    override fun get(bundle: Bundle, key: String): Array<String>? {
        return BundleReader.wrap(bundle).let { reader ->
            if (BundleReader.contains(reader, key) && !BundleReader.isNull(reader, key)) {
                BundleReader.getStringArray(reader, key)
            } else {
                null
            }
        }
    }

    override fun parseValue(value: String): Array<String> {
        return arrayOf(value)
    }

    /**
     * Each parsed value is a one-element array appended to any previous array, so "a" then "b"
     * gives [a, b].
     */
    override fun appendValue(value: String, previousValue: Array<String>?): Array<String> {
        return previousValue?.plus(
            elements = parseValue(value)
        ) ?: parseValue(value)
    }

    override fun putValue(
        bundle: Bundle,
        key: String,
        value: Array<String>?
    ) {
        BundleWriter.wrap(bundle).let { writer ->
            if (value != null) {
                BundleWriter.putStringArray(writer, key, value)
            } else {
                // A null array is written as an explicit null entry, which get then reads back as
                // null.
                BundleWriter.putNull(writer, key)
            }
        }
    }

    override fun serializeValue(value: Array<String>?): List<String> {
        // Each element is URI-encoded separately; a null array serializes to an empty list.
        return value?.map { UriEncoder.encode(it) } ?: emptyList()
    }

    override fun valueEquals(
        value: Array<String>?,
        other: Array<String>?
    ): Boolean {
        // Compares contents, because arrays' own equality is by reference; two nulls count as
        // equal.
        return value.contentDeepEquals(other)
    }

}
