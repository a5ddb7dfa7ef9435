package unnamed

/**
 * Holds a label, a value and a buffer.
 */
class LabeledValue {
    /**
     * Each instance gets its own buffer. Value and label start as null.
     */
    @Suppress("PropertyName")
    internal val buffer = ValueBuffer()

    @Suppress("VariableNaming", "PropertyName")
    internal var value: Any? = null

    @Suppress("VariableNaming", "PropertyName")
    internal var label: String? = null
}
