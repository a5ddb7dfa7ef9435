package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.holder.IProductsHolder;

import ru.lorrevio.client.v2.billing.model.Product;
import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

public class GetUpProductsResponse extends GetProductsResponse implements IProductsHolder {

    /**
     * Parsed from the products key as billing Products (with their productId), which the get-up
     * showcase's checker takes the first of and buys.
     */
    @SerializedName("products")
    private List<Product> mProducts;

    @Override
    public String getDisableReason() {
        // disableReason is inherited from GetProductsResponse.
        return disableReason;
    }

    @Override
    public List<BaseProduct> getProducts() {
        // Returned as parsed, with no copy or null check.
        return (List) mProducts;
    }
}
