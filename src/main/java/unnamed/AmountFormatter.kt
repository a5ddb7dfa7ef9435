/*
 * Declares one contract that turns an integer amount into display text.
 */
package unnamed

interface AmountFormatter {
    fun format(amount: Int): String
}
