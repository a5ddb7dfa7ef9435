package unnamed

/**
 * Turns a category of the gifts showcase into the showcase screen's [CategoryItemImpl]: its own
 * gifts as drawn, its subcategories as pedestal groups, and every gift of the category (the groups'
 * first) as selectable [GiftItem]s, with cost, price and payment type taken from the showcase.
 */
object CategoryMapper {

    fun map(category: ShowcaseNode, showcase: Showcase): CategoryItemImpl {
        return CategoryItemImpl(
            id = category.id,
            name = category.name,
            gifts = category.gifts.map { ShowcaseGift(it, showcase) },
            pedestalCategories = category.children?.map { map(it, showcase) },
            giftList = allGifts(category).map { toGiftItem(it, showcase) }
        )
    }

    private fun allGifts(category: ShowcaseNode): List<GiftProduct> =
        category.children.orEmpty().flatMap { allGifts(it) } + category.gifts

    private fun toGiftItem(product: GiftProduct, showcase: Showcase): GiftItem {
        val tariff = showcase.getProductTariff(product)
        return GiftItem(
            giftId = product.giftId,
            displayCost = showcase.getProductPrice(product),
            cost = showcase.getProductCost(product),
            internalCurrency = showcase.internalPayment(product),
            price = showcase.getProductPrice(product),
            paymentType = showcase.getProductPaymentType(product),
            tariffType = showcase.getProductTariffType(product),
            paymentFlowDescription = tariff?.paymentFlowDescription,
            // As the VIP presents: the product of the default tariff is the one selected first.
            isRecommended = tariff?.default == true
        )
    }

    /**
     * A showcase gift as the gifts list draws it. The showcase gives no gift name, so a free gift
     * shows an empty title. The picture is the widest of the showcase's formats the gift's image
     * has, its url template filled with the image name (as GiftImageAdapter does for the
     * GraphQL gifts).
     */
    private class ShowcaseGift(product: GiftProduct, showcase: Showcase) : Gift {
        override val id: Int = product.giftId
        override val name: String = ""
        override fun hasGift(giftId: Int): Boolean = giftId == id
        override val imageUrl: String? = product.image.let { image ->
            showcase.formats
                .filter { image.formatIds.contains(it.id) }
                .maxByOrNull { it.width }
                ?.template?.format(image.name)
        }
        override val hasPrice: Boolean = !product.isFree
        override val price: Double = showcase.getProductCost(product)
    }
}
