/*
 * Groups the variable, stored-value and function lookups with a warning reporter into one object.
 */
package unnamed

class ExpressionContext(
    val variableProvider: VariableLookup,
    val storedValueProvider: StoredValueLookup,
    val functionProvider: FunctionLookup,
    val warningSender: WarningReporter
)
