/*
 * Gift showcase parsed by Gson from orderId, serviceId, a tree of gift categories and image
 * formats. No flat product list is stored: every read of availableProducts walks all categories
 * again through the recursive getGifts, so findGiftOrNull and toString rebuild the whole list on
 * each call.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ImageFormat
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceShowcaseBase

import unnamed.GiftProduct
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.Showcase

class GiftsServiceShowcase (
        @JsonFieldName("orderId")
        override val orderId: String,

        @JsonFieldName("serviceId")
        override val serviceId: String,

        @JsonFieldName("categories")
        override val categories: List<GiftCategory>,

        @JsonFieldName("imageFormats")
        override val formats: List<ImageFormat>


): ServiceShowcaseBase<GiftProduct>(), Showcase {

    override fun findGiftOrNull(giftId: Int): GiftProduct? {
        // Returns the first match in walk order, so a giftId repeated in several categories
        // resolves to the earliest one; null when none matches.
        return availableProducts.firstOrNull { it.giftId == giftId }
    }

    // Collects gifts of the subcategories first, then the category's own gifts
    private fun getGifts(category: GiftCategory, gifts: ArrayList<GiftProduct> ): ArrayList<GiftProduct> {
        // Post-order walk: for category A with gift g1 and child B with gift g2, the result is
        // [g2, g1]; null children are skipped.
        category.children?.let {
            it.forEach {
                getGifts(it, gifts)
            }
        }

        gifts.addAll(category.gifts)
        return gifts
    }

    override fun hasTariffForProduct(product: GiftProduct): Boolean {
        // Free gifts pass without a tariff; paid ones defer to the base check.
        if (product.isFree) {
            return true
        }
        return super<ServiceShowcaseBase>.hasTariffForProduct(product)
    }

    override val availableProducts: List<GiftProduct>
        get() = categories.map {
            getGifts(it, ArrayList<GiftProduct>())
        }.flatten()

    override fun getGifts(categoryId: Int): List<GiftProduct> {
        // Only top-level categories are searched, so the id of a nested child, like an unknown id,
        // yields an empty list.
        val category = categories.firstOrNull {
            it.id == categoryId
        }

        return category?.let {
            getGifts(it, ArrayList<GiftProduct>())
        } ?: emptyList<GiftProduct>()
    }

    override fun toString(): String{
        return "GiftsShowcase#$orderId" +
                ". Categories: '${categories.size}'" +
                ", products: '${availableProducts.joinToString()}'"
    }
}
