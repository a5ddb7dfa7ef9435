/*
 * Accepts empty input when allowed; otherwise only the lambda decides, ignoring the input's text.
 */
package unnamed

class ExpressionValidator(allowEmpty: Boolean, private val calculateExpression: () -> Boolean) : BaseValidator(allowEmpty) {
    override fun isValid(input: String): Boolean {
        return (allowEmpty && input.isEmpty()) || calculateExpression.invoke()
    }
}
