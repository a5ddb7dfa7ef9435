/*
 * A mutable holder for a name, an integer type and one slot per value kind, reused across values.
 * reset restores exactly the constructor defaults, including stringValue set to the empty string
 * rather than null.
 */
package unnamed

/**
 * Переиспользуемый контейнер значений; поля сбрасываются функцией [reset]
 */
class TypedValueHolder(
    var name: String? = null,
    var type: Int = 0,
    var booleanValue: Boolean = false,
    var longValue: Long = 0L,
    var doubleValue: Double = 0.0,
    var stringValue: String? = ""
) {
    /**
     * Сбрасывает значения
     */
    fun reset() {
        name = null
        type = 0
        booleanValue = false
        longValue = 0L
        doubleValue = 0.0
        stringValue = ""
    }
}
