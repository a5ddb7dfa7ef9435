/*
 * Pairs a name with a nullable value of any type. Equality checks both fields through equals.
 */
package unnamed

data class ValueElement(
    val name: String,
    val value: Any?
)
