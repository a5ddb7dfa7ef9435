/*
 * Photo pack product where amount comes from JSON "photos"; unlike ImpressionsProduct it is a
 * plain class, so equality is by reference.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.BaseProduct

import unnamed.IAmountProduct
import com.google.gson.annotations.SerializedName

class PhotolineProduct(
    @SerializedName("id")
    override val id: String?,
    @SerializedName("photos")
    override val amount: Int,
    /** Id of tariff to obtain that product **/
    @SerializedName("tariff")
    override val tariffId: Int
): BaseProduct(), IAmountProduct {

    /**
     * Starts false, and nothing in this class assigns it through the private setter.
     */
    override var offeredAmount: Boolean = false
        private set

    override fun toString(): String =
        "PhotolineExposeProduct for amount of $amount with tariff '$tariff'"

}
