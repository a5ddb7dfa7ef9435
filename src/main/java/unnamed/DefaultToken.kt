/*
 * Stateless singleton implementation of Token with no members of its own.
 */
package unnamed

object DefaultToken : Token
