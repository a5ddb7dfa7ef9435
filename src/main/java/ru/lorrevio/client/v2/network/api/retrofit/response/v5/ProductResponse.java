/*
 * Purchase response parsed by Gson from the keys product, method and clientNotice, and exposed
 * read-only through IPurchase.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.purchase.ClientNotice;
import ru.lorrevio.client.model.purchase.PurchaseMethod;
import ru.lorrevio.client.v2.network.api.data.IPurchase;

import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

public class ProductResponse extends RetrofitResponseApi5 implements IPurchase {

    /**
     * Fields stay null when their key is missing from the JSON, so callers must expect null from
     * each getter.
     */
    @SerializedName("product")
    private BaseProduct mProduct;

    @SerializedName("method")
    private PurchaseMethod mMethod;

    @SerializedName("clientNotice")
    private ClientNotice mClientNotice;

    @Override
    public ClientNotice getClientNotice() {
        return mClientNotice;
    }

    @Override
    public PurchaseMethod getMethod() {
        return mMethod;
    }

    @Override
    public BaseProduct getProduct() {
        return mProduct;
    }
}
