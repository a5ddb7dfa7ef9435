/*
 * Extends the products response with the list of offered BaseProduct items.
 */
package ru.lorrevio.client.model.response.v5;

import java.util.List;

import unnamed.BaseProduct;

public class GetUpResponse extends GetProductsResponse {

    public List<BaseProduct> products;

}
