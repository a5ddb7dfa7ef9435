/*
 * Read-only description of a purchasable product: type, id, price and currency, choice and native
 * flags, and two texts.
 */
package unnamed

public interface ProductDetails2 {
    public val type: String
    public val price: Double
    public val productId: String
    public val currency: String
    public val choosen: Boolean
    public val native: Boolean
    public val tariffDescription: String
    public val description: String

}
