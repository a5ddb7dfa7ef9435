package unnamed

/**
 * Text of a profile question: its name, then its value or its values.
 */
object QuestionFormatter {

    /** "name" + delimiter + "value", e.g. "Children: none" for ": ". */
    @JvmStatic
    fun formatKeyValue(name: String?, value: String?, delimiter: String): CharSequence =
        "${name.orEmpty()}$delimiter${value.orEmpty()}"

    /** "name: value1" + delimiter + "value2" ... */
    @JvmStatic
    fun formatKeyValues(name: String?, values: List<String>, delimiter: String): CharSequence =
        "${name.orEmpty()}: ${values.joinToString(delimiter)}"

    /** A copy, so that the question's own list is not changed. */
    @JvmStatic
    fun copyList(values: List<String>): List<String> = ArrayList(values)
}
