/*
 * Holds a variable's name, path, type and value, all as strings.
 */
package unnamed

data class VariableModel(
    val name: String,
    val path: String,
    val type: String,
    val value: String
)
