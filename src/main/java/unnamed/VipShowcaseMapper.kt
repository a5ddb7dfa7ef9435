/*
 * Builds the screen state for the VIP purchase showcase, either from a loaded product showcase or
 * as one of the fixed states that carry no products. buildShowcase logs the showcase, maps each
 * product to a ProductModel through buildProductItem, drops those that can't be priced, and falls
 * back to buildEmptyShowcase when nothing is left. Each state builder fills its carousel through
 * buildPromos, so the stop-chat card and the promo provider's items appear the same way in every
 * state. The context formats prices and supplies the super-like button text.
 */
package unnamed

import android.content.Context
import ru.lorrevio.client.R
import ru.lorrevio.client.core.superlike.SuperLikeRedirection
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.StopChatCarouselItem
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.Quantitative.CurrencyQuantitative
import unnamed.Quantitative.IntegerQuantitative

class VipShowcaseMapper(
    val context: Context,
    val promoMapper: VipPromoCarouselProvider
) {
    fun buildPromos(
        vipOpenedFrom: VipOpeningPlace,
        stopChatTitle: String?,
        stopChatMessage: String?
    ): List<PromoCarouselItem> = buildList {
        // The stop-chat card goes first and only when a message exists; a null title becomes an
        // empty string.
        if (!stopChatMessage.isNullOrEmpty()) {
            add(StopChatCarouselItem(stopChatTitle = stopChatTitle.orEmpty(), stopChatText = stopChatMessage))
        }
        addAll(promoMapper.getSortedCarouselItems(vipOpenedFrom))
    }

    fun buildShowcase(
        vipShowcase: ProductShowcaseCallback,
        vipOpenedFrom: VipOpeningPlace,
        superLike: SuperLikeRedirection?,
        promoScrollEnabled: Boolean,
        stopChatTitle: String?,
        stopChatMessage: String?
    ): ShowcaseState {
        logVerboseGroup(this, "Billing", "Vip subscription showcase loaded: $vipShowcase")
        logVerboseGroup(this, "Billing", "Products: ${vipShowcase.products}")

        // This check must come before the default index is used, since products[0] on an empty
        // list would throw.
        if (vipShowcase.products.isEmpty()) {
            return buildEmptyShowcase(vipOpenedFrom, promoScrollEnabled, stopChatTitle, stopChatMessage)
        }

        // Picks the middle product, rounding up: 5 products give index 2, 4 products give index 2,
        // 1 product gives index 0. That product is marked popular.
        val defaultProductIndex = vipShowcase.products.size / 2
        val products = vipShowcase.products.mapIndexedNotNull { i, product ->
            buildProductItem(
                product = product,
                showcase = vipShowcase,
                isDefault = defaultProductIndex == i
            )
        }

        // Reached when every product lacked a tariff or payment and buildProductItem returned null
        // for all of them.
        if (products.isEmpty()) {
            return buildEmptyShowcase(vipOpenedFrom, promoScrollEnabled, stopChatTitle, stopChatMessage)
        }

        // The default is read from the unfiltered list, so it may be a dropped product. Then its
        // day id may not match, the popular flag was never set on any model, and selection falls
        // back to the first model. Ids come from formatDays, so two products with the same days
        // share an id and find returns the earlier one.
        val defaultProduct = vipShowcase.products[defaultProductIndex]
        val defaultDays = defaultProduct.formatDays()
        val selectedProduct = products.find { it.id == defaultDays }
            ?: products.find { it.popular }
            ?: products.first()

        return ShowcaseState(
            promoCarouselItems = buildPromos(vipOpenedFrom, stopChatTitle, stopChatMessage),
            products = products,
            selectedProductId = selectedProduct.id,
            isPromoOnlyMode = false,
            isSuperLike = false,
            superLikeButtonText = getSuperLikeButtonText(superLike),
            promoScrollEnabled = promoScrollEnabled
        )
    }

    /**
     * This uses "" for selectedProductId where the promo-only and super-like states use null,
     * and it never shows super-like text.
     */
    fun buildEmptyShowcase(
        vipOpenedFrom: VipOpeningPlace,
        promoScrollEnabled: Boolean,
        stopChatTitle: String?,
        stopChatMessage: String?
    ): ShowcaseState = ShowcaseState(
        promoCarouselItems = buildPromos(vipOpenedFrom, stopChatTitle, stopChatMessage),
        products = listOf(),
        selectedProductId = "",
        isPromoOnlyMode = false,
        isSuperLike = false,
        superLikeButtonText = null,
        promoScrollEnabled = promoScrollEnabled
    )

    /**
     * Marks promo-only mode with a null selected id and no super-like text.
     */
    fun buildPromoOnlyShowcase(
        vipOpenedFrom: VipOpeningPlace,
        promoScrollEnabled: Boolean,
        stopChatTitle: String?,
        stopChatMessage: String?
    ): ShowcaseState = ShowcaseState(
        promoCarouselItems = buildPromos(vipOpenedFrom, stopChatTitle, stopChatMessage),
        products = emptyList(),
        selectedProductId = null,
        isPromoOnlyMode = true,
        isSuperLike = false,
        superLikeButtonText = null,
        promoScrollEnabled = promoScrollEnabled
    )

    /**
     * Shows only promos plus the super-like button, whose text is null when superLike is null.
     */
    fun buildSuperLikeShowcase(
        vipOpenedFrom: VipOpeningPlace,
        superLike: SuperLikeRedirection?,
        promoScrollEnabled: Boolean,
        stopChatTitle: String?,
        stopChatMessage: String?
    ): ShowcaseState = ShowcaseState(
        promoCarouselItems = buildPromos(vipOpenedFrom, stopChatTitle, stopChatMessage),
        products = emptyList(),
        selectedProductId = null,
        isPromoOnlyMode = false,
        isSuperLike = true,
        superLikeButtonText = getSuperLikeButtonText(superLike),
        promoScrollEnabled = promoScrollEnabled
    )

    /**
     * Only whether superLike is null matters; its contents never change the text.
     */
    fun getSuperLikeButtonText(superLike: SuperLikeRedirection?): String? {
        if (superLike == null) {
            return null
        }
        return context.getString(R.string.superlike_showcase_send)
    }

    /**
     * Returns null and logs an IllegalStateException naming the product and order id when the
     * tariff or its payment is missing; buildShowcase's mapIndexedNotNull drops those nulls.
     */
    fun buildProductItem(product: VipProduct, showcase: ProductShowcaseCallback, isDefault: Boolean): ProductModel? {
        val productDescription = showcase.getProductTariff(product)
        val payment = productDescription?.payment

        if (productDescription == null || payment == null) {
            logThrowable(product, IllegalStateException("Empty payment for product ${product.id}, orderId=${showcase.orderId}"))
            return null
        }

        // Missing profit becomes 0. A trial price is only formatted when trialCost exists, and it
        // uses the same currency as the main price.
        return ProductModel(
            id = product.formatDays(),
            amount = product.days,
            cost = showcase.getProductCost(product),
            price = CurrencyQuantitative(showcase.getProductCost(product), payment.currencyName).formattedValue(context),
            internalCurrency = showcase.internalPayment(product),
            profit = productDescription.profit ?: 0,
            paymentType = payment.paymentType,
            popular = isDefault,
            trialPrice = productDescription.trialCost?.let { CurrencyQuantitative(it.toDouble(), payment.currencyName).formattedValue(context) },
            trialDays = productDescription.trial?.toInt(),
            paymentFlowDescription = productDescription.paymentFlowDescription
        )
    }
}
