/*
 * Request body for a coin purchase, pairing a product with a payment method, which Gson writes
 * under the keys product and method.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import ru.lorrevio.client.model.purchase.PurchaseMethod;

import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

public class PurchaseByCoinsRequest extends RetrofitRequestApi5 {

    @SerializedName("method")
    private PurchaseMethod mMethod;

    @SerializedName("product")
    private BaseProduct mProduct;

    public PurchaseByCoinsRequest(BaseProduct product, PurchaseMethod method) {
        mProduct = product;
        mMethod = method;
    }

    /**
     * Changes the type on the held method object itself, so the caller's PurchaseMethod sees the
     * change too; a null method is left untouched.
     */
    public void setMethodType(String type) {
        if (mMethod != null) {
            mMethod.setType(type);
        }
    }

    /**
     * Same as setMethodType but for the product; does nothing when the product is null.
     */
    public void setProductType(String type) {
        if (mProduct != null) {
            mProduct.setType(type);
        }
    }

    public PurchaseMethod getMethod() {
        return mMethod;
    }

    public BaseProduct getProduct() {
        return mProduct;
    }

    public void setMethod(PurchaseMethod method) {
        this.mMethod = method;
    }

    public void setProduct(BaseProduct product) {
        this.mProduct = product;
    }
}
