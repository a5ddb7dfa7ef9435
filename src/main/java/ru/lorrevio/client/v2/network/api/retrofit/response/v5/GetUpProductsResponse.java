package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.holder.IProductsHolder;

import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

public class GetUpProductsResponse extends GetProductsResponse implements IProductsHolder {

    /**
     * Parsed from the products key as plain BaseProduct items.
     */
    @SerializedName("products")
    private List<BaseProduct> mProducts;

    @Override
    public String getDisableReason() {
        // disableReason is inherited from GetProductsResponse.
        return disableReason;
    }

    @Override
    public List<BaseProduct> getProducts() {
        // Returned as parsed, with no copy or null check.
        return mProducts;
    }
}
