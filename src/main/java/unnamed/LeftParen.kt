/*
 * Token singleton whose toString yields the single character "(".
 */
package unnamed

/**
 * Left Parenthesis.
 */
object LeftParen : Token {
    override fun toString(): String = "("
}
