package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

/**
 * The store purchase that a PurchaseRequest carries: the product type, the store's purchase bundle
 * and signature, and the price paid.
 */
public class PurchaseRequestProduct {
    public String type;

    public String bundle;

    public String signature;

    public String currency;

    public float amount;
}
