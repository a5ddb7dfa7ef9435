/*
 * API data object exposing a product list together with a disable-reason string.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.IApiData;

import unnamed.BaseProduct;

public interface IProductsHolder extends IApiData {

    String getDisableReason();

    List<BaseProduct> getProducts();
}
