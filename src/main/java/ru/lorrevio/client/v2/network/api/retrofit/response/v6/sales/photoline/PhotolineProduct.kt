package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import unnamed.IAmountProduct
import com.google.gson.annotations.SerializedName as t0a

/**
 * amount is read from the photos field of a pack.
 */
class PhotolineProduct(
    @t0a("id")
    override val id: String?,
    @t0a("photos")
    override val amount: Int,
    /** Id of tariff to obtain that product **/
    @t0a("tariff")
    override val tariffId: Int
): BaseProduct(), IAmountProduct {

    /**
     * The setter is private and nothing in this class assigns it, so it always stays false.
     */
    override var offeredAmount: Boolean = false
        private set

    override fun toString(): String =
        "PhotolineExposeProduct for amount of $amount with tariff '$tariff'"

}
