/*
 * Response holding the list of payment types, parsed by Gson from the capitalised key
 * PaymentTypes; the getter returns null when that key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.List;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;

import com.google.gson.annotations.SerializedName;

public class PaymentTypesResponse extends RetrofitResponseApi6 {

    @SerializedName("PaymentTypes")
    private List<PaymentType> mPaymentTypes;

    public List<PaymentType> getPaymentTypes() {
        return mPaymentTypes;
    }
}
