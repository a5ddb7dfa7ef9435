/*
 * Checks a GiftsServiceShowcase parsed from a two-level category tree. It covers how gifts are
 * collected across categories, which of them are offered once tariffs are assigned, and lookup by
 * gift id and by top-level category id. A second test checks the type of a parsed image format.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lorrevio.client.core_module.products.showcase.IImageFormat
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceTariffsResponse

class GiftsServiceShowcaseTest {

    private val showcaseJson = """
        {"orderId":"o1","serviceId":"gifts","imageFormats":[],
         "categories":[
           {"categoryId":1,"name":"Love",
            "gifts":[{"id":"a","giftId":10,"tariff":1,"free":false,"image":{"name":"rose","formats":[1]}}],
            "children":[
              {"categoryId":2,"name":"Flowers",
               "gifts":[{"id":"b","giftId":20,"tariff":9,"free":true,"image":{"name":"tulip","formats":[1]}}],
               "children":null}
            ]},
           {"categoryId":3,"name":"Fun",
            "gifts":[{"id":"c","giftId":30,"tariff":7,"free":false,"image":{"name":"cake","formats":[1]}}],
            "children":null}
         ]}
    """

    @Test
    fun giftsOfTheCategoryTreeAreOfferedWhenFreeOrTariffed() {
        val showcase = Gson().fromJson(showcaseJson, GiftsServiceShowcase::class.java)
        // Only tariff 1 exists, so gift 10 is tariffed, gift 20 (tariff 9) has no tariff but is
        // free, and gift 30 (tariff 7) has neither.
        showcase.tariffs = Gson().fromJson("""{"tariffs":[{"tariff":1,"coins":5,"chosen":true}]}""",
            ServiceTariffsResponse::class.java).tariffs

        // Subcategories' gifts come before the category's own; gift 30 has no tariff and isn't sold.
        assertEquals(listOf(20, 10), showcase.products.map { it.giftId })
        // availableProducts keeps every gift of the tree in the same order, including gift 30,
        // which products leaves out.
        assertEquals(listOf(20, 10, 30), showcase.availableProducts.map { it.giftId })
        assertTrue(showcase.findGiftOrNull(20)!!.isFree)
        // The cost of gift 10 is its tariff's coin count, 5.
        assertEquals(5.0, showcase.getProductCost(showcase.findGiftOrNull(10)!!), 0.0)
        // findGiftOrNull finds gift 20 inside a subcategory and answers null for an id that no
        // category holds.
        assertNull(showcase.findGiftOrNull(99))
        // Only top-level categories are looked up by id.
        assertEquals(listOf(20, 10), showcase.getGifts(1).map { it.giftId })
        assertEquals(emptyList<Int>(), showcase.getGifts(2).map { it.giftId })
    }

    @Test
    fun anImageFormatOfTheShowcaseKnowsItsType() {
        val showcase = Gson().fromJson(
            """{"orderId":"o1","serviceId":"gifts","categories":[],
               "imageFormats":[{"formatId":1,"type":"png","urlTemplate":"https://img/%s.png","width":64,"height":64}]}""",
            GiftsServiceShowcase::class.java
        )

        // The wire type png maps to IImageFormat.Type.PNG, and formats exposes the parsed
        // imageFormats list, which has one entry here.
        assertEquals(IImageFormat.Type.PNG, showcase.formats.single().formatType)
    }
}
