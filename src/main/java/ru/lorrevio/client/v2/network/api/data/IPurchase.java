/*
 * Read-only view of a purchase response, exposing its product, payment method and client notice.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.purchase.ClientNotice;
import ru.lorrevio.client.model.purchase.PurchaseMethod;

import unnamed.BaseProduct;

public interface IPurchase extends IApiData {
    BaseProduct getProduct();
    PurchaseMethod getMethod();
    ClientNotice getClientNotice();
}
