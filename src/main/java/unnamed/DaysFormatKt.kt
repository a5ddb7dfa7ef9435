package unnamed

/**
 * Идентификатор VIP-продукта: кол-во дней строкой
 */
internal fun VipProduct.productId(): String {
    // Products with the same days count share one id.
    return "${this.days}"
}
