/*
 * Converts Kotlin primitives to Java wrapper objects through the wrapper constructors, so no two
 * results are ever the same object; boxBoolean returns Boolean? and leaves boxing to Kotlin.
 */
package unnamed

// Each function except boxBoolean returns a newly allocated box.
object PrimitiveBoxing {
    fun boxInt(value: Int): java.lang.Integer = java.lang.Integer(value)
    fun boxLong(value: Long): java.lang.Long = java.lang.Long(value)
    fun boxBoolean(value: Boolean): Boolean? = value
    fun boxDouble(value: Double): java.lang.Double = java.lang.Double(value)
    fun boxFloat(value: Float): java.lang.Float = java.lang.Float(value)
    fun boxChar(value: Char): java.lang.Character = java.lang.Character(value)
}
