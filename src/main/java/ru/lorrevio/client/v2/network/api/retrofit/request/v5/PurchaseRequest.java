/*
 * Request wrapping a single PurchaseRequestProduct in its product field, null until assigned.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

public class PurchaseRequest extends RetrofitRequestApi5{
    public PurchaseRequestProduct product;
}
