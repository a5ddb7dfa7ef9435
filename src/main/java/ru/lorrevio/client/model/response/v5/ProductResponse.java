/*
 * Gson-mapped result of a purchase call: the product, its purchase method, a client notice and a
 * map of errors, each read from the JSON key named on its field. The product, method and errors
 * getters are marked Nullable because a key missing from the JSON leaves its field null.
 */
package ru.lorrevio.client.model.response.v5;

import androidx.annotation.Nullable;

import java.util.Map;

import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.purchase.ClientNotice;
import ru.lorrevio.client.model.purchase.PurchaseMethod;
import ru.lorrevio.client.model.response.MambaResponseApi5;

import unnamed.BaseProduct;
import com.google.gson.annotations.SerializedName;

/**
 * Purchase response.
 */
public class ProductResponse extends MambaResponseApi5 {

    @SerializedName("product")
    private BaseProduct mProduct;

    @SerializedName("method")
    private PurchaseMethod mMethod;

    @SerializedName("clientNotice")
    private ClientNotice mClientNotice;

    @SerializedName("errors")
    private Map<String, String> mErrors;

    public ClientNotice getClientNotice() {
        return mClientNotice;
    }

    @Nullable
    public Map<String, String> getErrors() {
        return mErrors;
    }

    @Nullable
    public PurchaseMethod getMethod() {
        return mMethod;
    }

    @Nullable
    public BaseProduct getProduct() {
        return mProduct;
    }

    /**
     * Returns mProfileMini, a field inherited from MambaResponseApi5 rather than declared in this
     * class.
     */
    @Override
    public ProfileMini getProfileMini() {
        return mProfileMini;
    }

    public boolean hasErrors() {
        // True only for a non-null, non-empty map, so both a missing errors key and an empty
        // errors object count as no errors.
        return mErrors != null && !mErrors.isEmpty();
    }


    public void setClientNotice(ClientNotice clientNotice) {
        mClientNotice = clientNotice;
    }

    public void setErrors(Map<String, String> errors) {
        mErrors = errors;
    }

    public void setMethod(PurchaseMethod method) {
        mMethod = method;
    }

    public void setProduct(BaseProduct product) {
        mProduct = product;
    }
}
