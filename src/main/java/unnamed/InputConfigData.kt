/*
 * Holds an immutable width, height and integer format value.
 */
package unnamed

data class InputConfigData(
    val width: Int,
    val height: Int,
    val format: Int,
)
