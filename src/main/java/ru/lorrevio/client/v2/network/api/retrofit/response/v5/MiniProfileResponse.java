/*
 * Wraps a compact profile under "anketa" plus a client notice. The base class separately parses a
 * "profile" mini profile, and only that one is synced in preprocess; this one is only returned by
 * getAnketaMini.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.purchase.ClientNotice;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;

import com.google.gson.annotations.SerializedName;

public class MiniProfileResponse extends RetrofitResponseApi5 implements IMiniProfileHolder {

    @SerializedName("anketa")
    private ProfileMini mAnketa;

    @SerializedName("clientNotice")
    private ClientNotice mClientNotice;

    @Override
    public IProfileMini getAnketaMini() {
        return mAnketa;
    }

    @Override
    public ClientNotice getClientNotice() {
        return mClientNotice;
    }

}
