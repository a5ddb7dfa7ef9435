package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselItem

/**
 * The VIP showcase screen's state, as VipShowcaseMapper builds it and VipShowcaseViewModel holds
 * it: the promo carousel, the products on sale with the one selected (a product's days, its key),
 * and the screen's modes: promo only (the user holds VIP already), the super like offer (with its
 * button's text), whether the carousel scrolls by itself, and whether products are still loading.
 */
data class ShowcaseState(
    val promoCarouselItems: List<PromoCarouselItem>,
    val products: List<ProductModel>,
    val selectedProductId: String?,
    val isPromoOnlyMode: Boolean = false,
    val isSuperLike: Boolean = false,
    val superLikeButtonText: String? = null,
    val promoScrollEnabled: Boolean = true,
    /** Products are still coming: the list shows its shimmer and no buy buttons. */
    val isLoading: Boolean = false
)
