/*
 * Holds a literal as its string text plus an isString flag, optionally tagged with an inline
 * descriptor. equals and hashCode use only isString and the text, so coerceToInlineType never
 * affects them. toString quotes string literals.
 */
package unnamed

class LiteralValue(
    body: Any,
    val isString: Boolean,
    val coerceToInlineType: SerialDescriptor? = null
) : BaseValue(null) {
    /**
     * body is converted to text once at construction, so later changes to a mutable body are not
     * reflected.
     */
    private val stringValue: String = body.toString()

    override fun getStringValue(): String {
        return stringValue
    }

    init {
        // When coerceToInlineType is given, it must be an inline descriptor; null is always
        // accepted.
        require(!(coerceToInlineType != null && !coerceToInlineType.isInline)) { "Failed requirement." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LiteralValue

        if (isString != other.isString) return false
        if (stringValue != other.stringValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + stringValue.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) {
            // String literals go through printQuote, while others print their raw text, so the
            // number 5 with isString false prints as 5.
            buildString { printQuote(stringValue) }
        } else {
            stringValue
        }
    }
}
