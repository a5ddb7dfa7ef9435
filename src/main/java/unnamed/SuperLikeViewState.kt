/*
 * Holds the gift products and an advanced-payment flag; equality compares both, and the hash is 31
 * times the products hash plus the flag's hash.
 */
package unnamed

data class SuperLikeViewState(
  val products: List<GiftShowcaseItem>,
  val advancedPaymentAvailable: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuperLikeViewState) return false

    if (products != other.products) return false
    if (advancedPaymentAvailable != other.advancedPaymentAvailable) return false

    return true
  }

  override fun hashCode(): Int {
    var result = products.hashCode()
    result = 31 * result + advancedPaymentAvailable.hashCode()
    return result
  }
}
