/*
 * Holds one shared float table of 91 slots, indexed 0 through 90.
 */
package unnamed

internal object AngleTable {
    val table = FloatArray(91)
}
