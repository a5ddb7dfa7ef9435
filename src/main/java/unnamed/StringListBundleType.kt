package unnamed

import android.os.Bundle

/**
 * Stores List<String> values in a Bundle as a string array, and parses or merges values given as
 * strings. A missing key and a stored null both read back as null, while the declared default is
 * an empty list.
 */
class StringListBundleType : NullableAdapter2<List<String>>(/*isNullableAllowed=*/true)
    {
    override val name: String
        get() = "List<String>"

    override val defaultValue: List<String>
        get() = ListUtils.empty()

    override fun get(bundle: Bundle, key: String): List<String>? {
        return BundleReader.wrap(bundle).run {
            // Returns null rather than an empty list when the key is absent or holds null.
            if (containsKey(key) && !isNullValue(key)) getStringArray(key).toList() else null
        }
    }

    override fun parseValue(value: String): List<String> {
        return CollectionFactory.create(value)
    }

    /**
     * Appends the newly parsed items to any previous list; with no previous list, the parsed value
     * alone is returned.
     */
    override fun mergeValues(value: String, previousValue: List<String>?): List<String> {
        return previousValue?.plus(parseValue(value)) ?: parseValue(value)
    }

    override fun put(bundle: Bundle, key: String, value: List<String>?) {
        BundleWriter.wrap(bundle).apply {
            // A null value removes the key instead of storing null, so a later get returns null.
            if (value != null) putStringArray(key, value.toTypedArray()) else remove(key)
        }
    }

    /**
     * Each element goes through StringEncoder.encode, so the result can differ from the input;
     * null gives an empty list.
     */
    override fun copy(value: List<String>?): List<String> {
        return value?.map { StringEncoder.encode(it) } ?: ListUtils.empty()
    }

    /**
     * Compares element by element; two nulls are equal, but null and an empty list are not.
     */
    override fun equals(value: List<String>?, other: List<String>?): Boolean {
        return value?.toTypedArray()
            .contentDeepEquals(other?.toTypedArray())
    }
}
