/*
 * Request body for a support message whose three inputs are nested into one message object.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class SendSupportFormRequest(
    @Transient
    val name: String,
    @Transient
    val email: String,
    @Transient
    val text: String
) : RetrofitRequestApi6() {

    /**
     * Built from name, email and text at construction and sent under message.
     */
    @SerializedName("message")
    private val supportForm: SupportForm = SupportForm(name, email, text)
}
