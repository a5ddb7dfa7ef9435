/*
 * Data record pairing an owner with a composite key; equality compares both.
 */
package unnamed

internal data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackHandlerInfo()
