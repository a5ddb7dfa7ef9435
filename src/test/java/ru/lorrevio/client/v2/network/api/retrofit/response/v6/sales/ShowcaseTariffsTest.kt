/*
 * Checks what a CheckShowcaseResponse does once a tariff list is assigned to it. Products are
 * matched to tariffs by id and unmatched ones are dropped. Cost, price text, payment type and
 * internal payment then follow from whether the matched tariff has an instant payment.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct

class ShowcaseTariffsTest {

    private val tariffsJson = """
        {"tariffs":[
          {"tariff":1,"coins":0,"chosen":true,
           "instantPayment":{"paymentType":"GooglePlay","amount":99.0,"currency":"RUB","profit":10,
                             "description":"10 impressions","productId":"impressions_10"}},
          {"tariff":2,"coins":50,"chosen":false}
        ],"nativePaymentIssueNotice":null}
    """

    @Test
    fun loadedTariffsPriceTheShowcaseProducts() {
        val tariffs = Gson().fromJson(tariffsJson, ServiceTariffsResponse::class.java).tariffs
        // The third argument is the tariff id each product is matched by: 1 and 2 are in the JSON,
        // 3 is not.
        val paid = ImpressionsProduct("p1", 10, 1, false)
        val coins = ImpressionsProduct("p2", 20, 2, false)
        val orphan = ImpressionsProduct("p3", 30, 3, false)
        val showcase = CheckShowcaseResponse("order", "featuredPhotos", listOf(paid, coins, orphan))

        // Assigning tariffs is the step that links each product to its tariff and filters the
        // product list.
        showcase.tariffs = tariffs

        // A product whose tariff the server did not send is not offered.
        assertEquals(listOf(paid, coins), showcase.products)
        assertNull(orphan.tariff)

        assertEquals(ITariff.Type.INSTANT, paid.tariff?.type)
        // The instant payment gives the INSTANT type, its amount 99.0 as the cost, amount and
        // currency as the price text, and the GooglePlay payment type, which is not internal.
        assertEquals(99.0, showcase.getProductCost(paid), 0.0)
        assertEquals("99.0 RUB", showcase.getProductPrice(paid))
        assertEquals(ShowcaseProduct.PaymentType.GooglePlayPaymentType, showcase.getProductPaymentType(paid))
        assertFalse(showcase.internalPayment(paid))

        // Without an instant payment the tariff is paid in coins, at its coin count.
        assertEquals(ITariff.Type.ADVANCED, showcase.getProductTariffType(coins))
        assertEquals(50.0, showcase.getProductCost(coins), 0.0)
        assertEquals("", showcase.getProductPrice(coins))
        assertTrue(showcase.internalPayment(coins))
    }
}
