package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * A payment for a service by tariff; the payer's phone goes in customParams.
 */
public class PaymentRequest extends RetrofitRequestApi6 {
    public String service;

    public String paymentType;

    public int tariff;

    public CustomParams customParams = new CustomParams();

    public static class CustomParams {
        public long phone;
    }
}
