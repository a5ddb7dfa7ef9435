/*
 * Holds a market price: amount, currency, display text, discount rate, and the previous amount
 * with its text. Each private field is annotated with its snake_case key. The class has value
 * semantics: equals compares all six fields and hashCode folds all six with the multiplier 31, so
 * two instances with the same fields are interchangeable as map keys.
 */
package unnamed

class MarketPriceDto {
    @d6f("amount")
    private var amount: String? = null

    @d6f("currency")
    private var currency: MarketCurrencyDto? = null

    @d6f("text")
    private var text: String? = null

    /**
     * Whole number, nullable like every field here, so a missing rate stays null rather than zero.
     */
    @d6f("discount_rate")
    private var discountRate: Int? = null

    @d6f("old_amount")
    private var oldAmount: String? = null

    @d6f("old_amount_text")
    private var oldAmountText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null argument or any other type is never equal.
        val dto = other as? MarketPriceDto ?: return false
        return this.amount == dto.amount &&
                this.currency == dto.currency &&
                this.text == dto.text &&
                this.discountRate == dto.discountRate &&
                this.oldAmount == dto.oldAmount &&
                this.oldAmountText == dto.oldAmountText
    }

    override fun hashCode(): Int {
        // Kotlin hashes a null field as 0, so an instance with every field null hashes to 0.
        return (((((this.amount.hashCode() * 31 + this.currency.hashCode()) * 31 + this.text.hashCode()) * 31 +
                this.discountRate.hashCode()) * 31 + this.oldAmount.hashCode()) * 31 + this.oldAmountText.hashCode())
    }

    override fun toString(): String {
        return "MarketPriceDto(amount=${this.amount}, currency=${this.currency}, text=${this.text}, discountRate=${this.discountRate}, oldAmount=${this.oldAmount}, oldAmountText=${this.oldAmountText})"
    }
}
