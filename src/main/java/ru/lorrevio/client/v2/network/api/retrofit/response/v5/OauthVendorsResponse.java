/*
 * Holds the list of OAuth vendors from a v5 reply, returned as parsed, so it is null rather than
 * empty when the reply has no "vendors" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.model.OauthVendor;
import ru.lorrevio.client.v2.network.api.data.holder.IOauthVendorsHolder;

import com.google.gson.annotations.SerializedName;

public class OauthVendorsResponse extends RetrofitResponseApi5 implements IOauthVendorsHolder {

    @SerializedName("vendors")
    private List<OauthVendor> mVendors;

    @Override
    public List<OauthVendor> getVendors() {
        return mVendors;
    }
}
