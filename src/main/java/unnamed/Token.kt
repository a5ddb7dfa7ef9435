/*
 * Represents the tokens of an expression language as nested sealed interfaces, so code can match
 * on an operator's class (logical, equality, comparison, additive, multiplicative, unary) with
 * exhaustive when expressions. Operators are singleton objects whose toString gives their symbol.
 * Operands are value classes wrapping a number, string, boolean or variable name. Function tokens
 * carry a name, and the comma is a separate singleton.
 */
package unnamed

sealed interface Token {
    sealed interface OperatorToken : Token {
        sealed interface BinaryOperator : OperatorToken {
            sealed interface LogicalOperator : BinaryOperator {
                object OrOperator : LogicalOperator { override fun toString() = "||" }
                object AndOperator : LogicalOperator { override fun toString() = "&&" }
            }
            /**
             * BitwiseXorOperator sits directly under BinaryOperator, outside the logical group, so
             * a match on LogicalOperator does not include it.
             */
            object BitwiseXorOperator : BinaryOperator { override fun toString() = "^" }

            sealed interface EqualityOperator : BinaryOperator {
                object EqualOperator : EqualityOperator { override fun toString() = "==" }
                object NotEqualOperator : EqualityOperator { override fun toString() = "!=" }
            }

            sealed interface ComparisonOperator : BinaryOperator {
                object GreaterThan : ComparisonOperator { override fun toString() = ">" }
                object GreaterOrEqual : ComparisonOperator { override fun toString() = ">=" }
                object LessThan : ComparisonOperator { override fun toString() = "<" }
                object LessOrEqual : ComparisonOperator { override fun toString() = "<=" }
            }

            sealed interface AdditiveOperator : BinaryOperator {
                object AddOperator : AdditiveOperator {
                    override fun toString() = "+"
                }
                object SubtractOperator : AdditiveOperator {
                    override fun toString() = "-"
                }
            }

            sealed interface MultiplicativeOperator : BinaryOperator {
                object MultiplyOperator : MultiplicativeOperator {
                    override fun toString() = "*"
                }
                object DivideOperator : MultiplicativeOperator {
                    override fun toString() = "/"
                }
                object ModuloOperator : MultiplicativeOperator {
                    override fun toString() = "%"
                }
            }
        }

        sealed interface UnaryOperator : OperatorToken {
            /**
             * Minus is shared by SubtractOperator and NegateOperator, and plus by AddOperator and
             * UnaryPlusOperator, so toString alone cannot tell binary from unary; compare the
             * objects instead.
             */
            object NegateOperator : UnaryOperator { override fun toString() = "-" }
            object NotOperator : UnaryOperator { override fun toString() = "!" }
            object UnaryPlusOperator : UnaryOperator { override fun toString() = "+" }
        }

        object QuestionOperator : OperatorToken { override fun toString() = "?" }

        object BangColonOperator : OperatorToken { override fun toString() = "!:" }

        object DotOperator : OperatorToken { override fun toString() = "." }
        object ColonOperator : OperatorToken { override fun toString() = ":" }

        /**
         * NoSymbolOperator keeps the default object toString, unlike every other operator here, so
         * it prints its class name and a hash instead of a symbol.
         */
        object NoSymbolOperator : OperatorToken
    }

    sealed interface OperandToken : Token {

        sealed interface LiteralToken : OperandToken {
            /**
             * As value classes these literals compare by their wrapped value, so two
             * NumberLiteral(1) are equal; the toString overrides print, for example, Num(value=1)
             * instead of the default label.
             */
            @JvmInline value class NumberLiteral(val value: Number) : LiteralToken { override fun toString() = "Num(value=$value)" }
            @JvmInline value class StringLiteral(val value: String) : LiteralToken { override fun toString() = "Str(value=$value)" }
            @JvmInline value class BoolLiteral(val value: Boolean) : LiteralToken { override fun toString() = "Bool(value=$value)" }
        }
        @JvmInline value class VariableToken(val name: String) : OperandToken { override fun toString() = "Variable(name=$name)" }
    }

    /**
     * As a data class, FunctionToken instances with the same name are equal, and the override
     * replaces the generated toString.
     */
    data class FunctionToken(val name: String) : Token {
        /**
         * CommaToken is nested here only for scoping; it implements Token directly rather than
         * FunctionToken, so a match on FunctionToken excludes it.
         */
        object CommaToken : Token { override fun toString() = "," }
        override fun toString() = "Function(name=$name)"
    }
}
