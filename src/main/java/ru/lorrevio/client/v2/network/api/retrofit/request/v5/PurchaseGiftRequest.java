/*
 * Coin purchase request body extended with one int field, which Gson sends under the key anketaId
 * beside the inherited product and method.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import ru.lorrevio.client.model.purchase.PurchaseMethod;

import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

public class PurchaseGiftRequest extends PurchaseByCoinsRequest {

    @SerializedName("anketaId")
    private int mAnketaId;

    public PurchaseGiftRequest(BaseProduct product, PurchaseMethod method, int anketaId) {
        super(product, method);
        mAnketaId = anketaId;
    }

    public int getAnketaId() {
        return mAnketaId;
    }
}
