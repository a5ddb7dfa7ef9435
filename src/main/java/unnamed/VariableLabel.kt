/*
 * Holds a validator, a variable name and a label id behind plain getters.
 */
package unnamed

class VariableLabel(
    private val validator: Validator,
    private val variableName: String,
    private val labelId: String
) {

    fun getLabelId(): String {
        return labelId
    }

    fun getValidator(): Validator {
        return validator
    }

    fun getVariableName(): String {
        return variableName
    }

}
